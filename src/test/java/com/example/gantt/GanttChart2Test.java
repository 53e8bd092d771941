/*
 * Builds the GanttChart2 frame and checks its chart: the title, a single task-state series painted
 * blue, and a date range axis placed bottom or left with a month.year pattern.
 */
package com.example.gantt;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.text.SimpleDateFormat;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.junit.Test;

public class GanttChart2Test {

	@Test
	public void showsTaskStateSeriesInBlueOnDateAxis() {
		GanttChart2 frame = new GanttChart2("Задачи по проекту");
		try {
			// The cast requires the frame to install the ChartPanel as its content pane.
			JFreeChart chart = ((ChartPanel) frame.getContentPane()).getChart();
			assertEquals("Проект приложения", chart.getTitle().getText());
			CategoryPlot plot = chart.getCategoryPlot();
			assertEquals(1, plot.getDataset().getRowCount());
			assertEquals("Состояние задач", plot.getDataset().getRowKey(0));
			// Series 0 is the only row, so its paint is the colour of every bar.
			assertEquals(Color.blue, plot.getRenderer().getSeriesPaint(0));
			DateAxis axis = (DateAxis) plot.getRangeAxis();
			assertEquals("MM.yyyy", ((SimpleDateFormat) axis.getDateFormatOverride()).toPattern());
			assertEquals(AxisLocation.BOTTOM_OR_LEFT, plot.getRangeAxisLocation());
		} finally {
			// Disposing in finally releases the frame even when an assertion fails.
			frame.dispose();
		}
	}
}
