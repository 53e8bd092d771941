/*
 * Builds the GanttChart1 frame and checks its chart: the title, the planned series in row 0 and
 * the actual series in row 1, and a date range axis shown on the bottom or left.
 */
package com.example.gantt;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.junit.Test;

public class GanttChart1Test {

	@Test
	public void showsPlannedAndActualSeriesOnDateAxis() {
		GanttChart1 frame = new GanttChart1("Диаграмма Гантта - задачи по проекту");
		try {
			// The cast requires the frame to install the ChartPanel as its content pane.
			JFreeChart chart = ((ChartPanel) frame.getContentPane()).getChart();
			assertEquals("График выполнения", chart.getTitle().getText());
			CategoryPlot plot = chart.getCategoryPlot();
			assertEquals("Планирование", plot.getDataset().getRowKey(0));
			assertEquals("Выполнение", plot.getDataset().getRowKey(1));
			DateAxis axis = (DateAxis) plot.getRangeAxis();
			assertEquals("MM.yyyy", ((SimpleDateFormat) axis.getDateFormatOverride()).toPattern());
			assertEquals(AxisLocation.BOTTOM_OR_LEFT, plot.getRangeAxisLocation());
		} finally {
			// Disposing in finally releases the frame even when an assertion fails.
			frame.dispose();
		}
	}
}
