package com.example.gantt;

import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.IntervalCategoryDataset;
import org.jfree.ui.ApplicationFrame;
import org.jfree.ui.RefineryUtilities;

/**
 * Класс отображения диаграммы (со степенью готовности)
 */

public class GanttChart2 extends ApplicationFrame {

private static final long serialVersionUID = 1L;
	   

public GanttChart2(final String title) {
	   
	    super(title);
	    DatasetGantt ds = new DatasetGantt();    //	получение данных
		
	    // Dataset2 holds a single series whose tasks carry subtasks and completion fractions.
	    JFreeChart chart = createChart(ds.createDataset2(),  // создание графика (с данными и заголовком) 
	    		                                       "Проект приложения"); 
	    
	    // настройка отображения оси Х - даты
	    DateAxis axis = (DateAxis) chart.getCategoryPlot().getRangeAxis();
	    // Tick labels show month and year, for example 05.2016.
	    DateFormat sdf = new SimpleDateFormat("MM.yyyy");
	    axis.setDateFormatOverride(sdf);
	    Locale locale = new Locale("ru");
	    axis.setLocale(locale);
	    
	    // размещение оси дат в исходном месте (внизу, слева)
	    chart.getCategoryPlot().setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

	    // настройка цвета диаграммы
	    CategoryPlot plot = chart.getCategoryPlot();
	    CategoryItemRenderer renderer = plot.getRenderer();
	    // Index 0 is the only series in Dataset2, so this colors every task bar.
	    renderer.setSeriesPaint(0,Color.blue);
	    
        // вывод графика
	    ChartPanel chartPanel = new ChartPanel(chart);
	    chartPanel.setPreferredSize(new java.awt.Dimension(600, 450));
	    setContentPane(chartPanel);
	}
	
private JFreeChart createChart(final IntervalCategoryDataset dataset,String title) {
 	return ChartFactory.createGanttChart(
      title,     // название диаграммы
      null,      // метка оси задач
      null,      // метка оси дат
      dataset,         // набор данных
      true,            // вывод легенды
      true,           // вывод подсказок
      false           // генерация URL
      );
 	}


public static void main(final String[] args) {	   
	final GanttChart2 demo = new GanttChart2("Задачи по проекту");
	// pack runs before centering so that the frame is centered at its final size.
	demo.pack();
	RefineryUtilities.centerFrameOnScreen(demo);
	demo.setVisible(true);
	}

}
