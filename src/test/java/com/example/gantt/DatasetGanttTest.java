/*
 * Checks the two Gantt datasets that DatasetGantt builds. The first holds a planned series and an
 * actual series, with tasks matched by description. The second holds one series whose tasks carry
 * completion either directly or through subtasks. Each test casts the result to
 * TaskSeriesCollection to reach the series and tasks.
 */
package com.example.gantt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;

import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.junit.Test;

public class DatasetGanttTest {

	/**
	 * Drops the time of day so the assertions compare calendar days only. The day is formatted in
	 * the JVM default time zone.
	 */
	private static String day(java.util.Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	@Test
	public void dataset1HasTwelvePlannedAndSixActualTasksInSameRows() {
		TaskSeriesCollection data = (TaskSeriesCollection) new DatasetGantt().createDataset1();
		TaskSeries planned = data.getSeries("Планирование");
		TaskSeries actual = data.getSeries("Выполнение");
		assertEquals(12, planned.getItemCount());
		assertEquals(6, actual.getItemCount());
		// Columns are the union of task descriptions over both series, so the six actual tasks add
		// no new columns beyond the twelve planned ones.
		assertEquals(12, data.getColumnCount());
		assertEquals(planned.get(5).getDescription(), actual.get(5).getDescription());
		// This description appears only in the planned series, so the lookup by description in the
		// actual series returns null.
		assertNull(actual.get("Доработка интерфейса"));
		Task first = planned.get(0);
		assertEquals("2016-04-01", day(first.getDuration().getStart()));
		assertEquals("2016-04-05", day(first.getDuration().getEnd()));
	}

	@Test
	public void dataset2GivesCompletionToTasksOrTheirSubtasks() {
		TaskSeries series = ((TaskSeriesCollection) new DatasetGantt().createDataset2()).getSeries(0);
		assertEquals(12, series.getItemCount());
		Task plain = series.get("Подготовка предложений");
		assertEquals(0, plain.getSubtaskCount());
		assertEquals(0.8, plain.getPercentComplete(), 1e-9);
		Task design = series.get("Проектирование");
		assertEquals(3, design.getSubtaskCount());
		Task second = design.getSubtask(1);
		assertEquals("Задача 4.2", second.getDescription());
		assertEquals("2016-05-15", day(second.getDuration().getStart()));
		assertEquals("2016-05-21", day(second.getDuration().getEnd()));
		// Completion here is checked on the subtask itself, not on its parent task.
		assertEquals(0.5, design.getSubtask(2).getPercentComplete(), 1e-9);
	}
}
