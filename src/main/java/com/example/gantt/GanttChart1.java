package com.example.gantt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.data.category.IntervalCategoryDataset;
import org.jfree.ui.ApplicationFrame;
import org.jfree.ui.RefineryUtilities;

/**
 * Класс отображения диаграммы:
 * ось Х - даты (месяц.год), Y -- задачи 
 */

@SuppressWarnings("deprecation")
public class GanttChart1 extends ApplicationFrame {

	private static final long serialVersionUID = 1L;

public GanttChart1(final String title) {
	   
	    super(title);

	    DatasetGantt ds = new DatasetGantt();  //	получение данных
		
	    // Dataset1 holds two series, planned and actual, which the legend tells apart.
	    JFreeChart chart = createChart(ds.createDataset1(),  // создание графика (с данными и заголовком)  
	    		                                       "График выполнения");
	    
	    // настройка отображения оси Х - даты
	    DateAxis axis = (DateAxis) chart.getCategoryPlot().getRangeAxis();
	    // Tick labels show month and year, for example 04.2016.
	    DateFormat sdf = new SimpleDateFormat("MM.yyyy");
	    axis.setDateFormatOverride(sdf);
	    Locale locale = new Locale("ru");
	    axis.setLocale(locale);
	    
	    // размещение оси дат в исходном месте (внизу, слева)
	    chart.getCategoryPlot().setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
	    
	    // вывод графика
	    ChartPanel chartPanel = new ChartPanel(chart);
	    // The preferred size is only a hint. pack() in main sizes the frame from it.
	    chartPanel.setPreferredSize(new java.awt.Dimension(600, 450));
	    setContentPane(chartPanel);
}

private JFreeChart createChart(final IntervalCategoryDataset dataset,String title) {
    
	return ChartFactory.createGanttChart(
			  title,           // название диаграммы 
			  null,          // метка оси задач
			  null,          // метка оси дат
			  dataset,             // набор данных
			  true,               // вывод легенды
	          true,               // вывод подсказок
	          false               // генерация URL
	      );
	    }

public static void main(final String[] args) {
	   
	    final GanttChart1 demo = new GanttChart1("Диаграмма Гантта - задачи по проекту");
	    // pack must come before centering, because centering uses the frame's current size.
	    demo.pack();
	    RefineryUtilities.centerFrameOnScreen(demo);
	    demo.setVisible(true);
	    }

}
