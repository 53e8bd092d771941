/*
 * Turns fixed arrays of project tasks, plan and actual date ranges, subtasks and completion shares
 * into JFreeChart Gantt datasets. The arrays are parallel, indexed by task position. Both builders
 * turn each date string into a Date through a shared lazily created parser. createDataset1 pairs a
 * plan series with an actual series, and createDataset2 builds one series that carries subtasks
 * and completion.
 */
package com.example.gantt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jfree.data.category.IntervalCategoryDataset;
import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.data.time.SimpleTimePeriod;

/**
 * Класс данных для диаграмм Ганта; включает список задач, информацию
 * о выполнении, даты графика и выполнения
 */

public class DatasetGantt {
	
	// формат даты
	private SimpleDateFormat sdf;
	
	// задачи
	private String[] tasks= {"Подготовка предложений", "Получение замечаний",           
							 "Анализ требований", "Проектирование", "Веха 1-го этапа",
							 "Проектная реализация", "Замечания по интерфейсу",
							 "Доработка интерфейса", "Доработанная реализация",
							 "Тестирование","Финальное внедрение","Завершение"}; 
	
	// степень готовности задач и подзадач
	private double[][] states={{0.8}, {1}, {1,1},{1,1,0.5},{0.7},{0.2},
			                   {0},{0},{0},{0},{0},{0}}; 
	
	// подзадачи
	private String[][] subtasks={new String[1], 
			                      new String[1],
			                      {"Задача 3.1", "Задача 3.2"},
			                      {"Задача 4.1", "Задача 4.2", "Задача 4.3"},
			                      new String[1], new String[1], new String[1], new String[1], 
			                      new String[1], new String[1], new String[1], new String[1]}; 
	
	// даты подзадач (начало-конец)
	private String[][] subdates={new String[1], 
									new String[1],
									{"2016-04-12", "2016-04-27", "2016-04-30","2016-05-05"},
									{"2016-05-06", "2016-05-13", "2016-05-15","2016-05-21","2016-05-23","2016-05-30"},
									new String[1], new String[1], new String[1], new String[1], 
									new String[1], new String[1], new String[1], new String[1]};
	
	// график
	private String[][] dates_schedule={ {"2016-04-01", "2016-04-05"},
			                   {"2016-04-09", "2016-04-11"},
			                   {"2016-04-12", "2016-05-05"},
			                   {"2016-05-06", "2016-05-30"},
			                   {"2016-06-02", "2016-06-03"},
			                   {"2016-06-03", "2016-07-31"},
			                   {"2016-08-01", "2016-08-08"},
			                   {"2016-08-10", "2016-08-11"},
			                   {"2016-08-12", "2016-08-14"},
			                   {"2016-08-16", "2016-10-31"},
			                   {"2016-11-01", "2016-11-15"},
			                   {"2016-11-20", "2016-12-23"}};
	
	// выполнение
	private String[][] dates_actual={ {"2016-04-01", "2016-04-05"},
			                   {"2016-04-09", "2016-04-10"},
			                   {"2016-04-11", "2016-05-06"},
			                   {"2016-05-08", "2016-05-28"},
			                   {"2016-06-01", "2016-06-02"},
			                   {"2016-06-04", "2016-07-27"},
			                   {"2016-07-29", "2016-08-05"},
			                   {"2016-08-07", "2016-08-09"},
			                   {"2016-08-10", "2016-08-15"},
			                   {"2016-08-16", "2016-11-05"},
			                   {"2016-11-07", "2016-11-25"},
			                   {"2016-11-28", "2016-12-19"}};
	
	// метод: получение даты
	private Date date(String sdate){
		// The parser is created on the first call and reused by later calls on the same instance.
		if (sdf==null)
			sdf= new SimpleDateFormat("yyyyy-MM-dd"); 
		Date date=null;
		try {
			date = sdf.parse(sdate);
		} catch (ParseException e) {
			// On a parse error the trace is printed and null is returned instead of a Date.
			e.printStackTrace();
		}
		return date;
	}
	
	// метод: данные для диаграммы 1 (датасет -- задачи и информация о выполнении)
	public IntervalCategoryDataset createDataset1() {
		TaskSeries s1 = new TaskSeries("Планирование");
		// Every task gets a planned interval, taken from the start and end columns of its
		// dates_schedule row.
		for (int i=0;i<tasks.length;i++) 
			   s1.add(new Task(tasks[i],new SimpleTimePeriod(
					   date(dates_schedule[i][0]), date(dates_schedule[i][1]))));
		TaskSeries s2 = new TaskSeries("Выполнение");
		// With 12 tasks the bound is 12-6=6, so only tasks 0 to 5 get an actual interval, even
		// though dates_actual has 12 rows.
		for (int i=0;i<tasks.length-6;i++) 
			   s2.add(new Task(tasks[i],new SimpleTimePeriod(
					   date(dates_actual[i][0]), date(dates_actual[i][1]))));
		TaskSeriesCollection collection = new TaskSeriesCollection();
        // The add order sets the series index: plan is series 0 and actual is series 1.
        collection.add(s1);
        collection.add(s2);
        return collection;
    }
	
	// метод: данные для диаграммы 2 (с подзадачами и степенью готовности)
	public IntervalCategoryDataset createDataset2() {
			TaskSeries series = new TaskSeries("Состояние задач");			
			for (int i=0;i<tasks.length;i++) {
				   Task task = new Task(tasks[i],new SimpleTimePeriod(
						   date(dates_schedule[i][0]), date(dates_schedule[i][1])));
				   // Tasks without subtasks hold a one-slot array whose only element is null, so a
				   // non-null first element marks a real subtask list.
				   if (subtasks[i][0]!=null) {
					   for (int j=0; j<subtasks[i].length; j++) {
						   // Subtask j reads its dates from slots 2j and 2j+1. For example, task 3
						   // with j=1 gives 2016-05-15 to 2016-05-21.
						   Task subtask = new Task(subtasks[i][j],new SimpleTimePeriod(
								   date(subdates[i][2*j]), date(subdates[i][2*j+1])));
						   // Each subtask gets its own share from states. For example, "Задача
						   // 4.3" gets 0.5, while the parent task is left without a percentage.
						   subtask.setPercentComplete(states[i][j]);
						   task.addSubtask(subtask);
					   }
				   }
				   else {
				   // A task without subtasks takes the single value in its states row. For
				   // example, task 0 gets 0.8.
				   task.setPercentComplete(states[i][0]);
				   }
				   series.add(task);
			}
	        TaskSeriesCollection collection = new TaskSeriesCollection();
	        collection.add(series);
	        return collection;
	 }
}
