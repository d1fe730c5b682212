/*
 * Converts between millisecond timestamps, date strings in several fixed patterns and display
 * strings, and builds month grids for a Sunday-first calendar. Most string methods parse with one
 * pattern and format with another. They return "" for null or empty input and either "" or null
 * when parsing fails, depending on the method. The six ThreadLocal formatters give each thread its
 * own SimpleDateFormat, since one instance must not be shared across threads; other methods create
 * a new formatter on each call. getMonthNumFromDate relies on getWeeks, getMonthDaysNum and
 * getLastMonthDaysNum to size and fill its grid.
 */
package com.renvelia.libmvvmframe.utils.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

	private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
	};
	private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy/MM/dd");
		}
	};
	private static final ThreadLocal<SimpleDateFormat> dateFormater3 = new ThreadLocal<SimpleDateFormat>() {
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm");
		}
	};
	private static final ThreadLocal<SimpleDateFormat> dateFormater4 = new ThreadLocal<SimpleDateFormat>() {
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("MM.dd HH:mm");
		}
	};
	private static final ThreadLocal<SimpleDateFormat> dateFormater5 = new ThreadLocal<SimpleDateFormat>() {
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("MM.dd");
		}
	};
	private static final ThreadLocal<SimpleDateFormat> dateFormat6 = new ThreadLocal<SimpleDateFormat>() {
		protected SimpleDateFormat initialValue() {
			// Z matches an RFC 822 offset such as +0800, and 'T' is a literal character.
			return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		}
	};
	
	/**
	 * 24*60*60*1000 = 86,400,000, which fits in an int before being widened to long.
	 */
	public static final long MILLS_OF_DAY = 24 * 60 * 60 * 1000;

	public static final long MILLS_OF_HOURS = 60 * 60 * 1000;


	/**
	 * Returns null for null, empty or unparseable input; a ParseException is printed, not
	 * rethrown.
	 */
	private static Date toDate(String sdate) {
		if (sdate != null && !sdate.equals("")) {
			try {
				return dateFormater.get().parse(sdate);
			} catch (ParseException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	/**
	 * The pattern has no year, so the parsed Date carries the formatter's default year of 1970.
	 */
	private static Date toCouponDate(String sdate) {
		if (sdate != null && !sdate.equals("")) {
			try {
				return dateFormater4.get().parse(sdate);
			} catch (ParseException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
	

	/**
	 * 将毫秒时间格式化为 yyyy-MM-dd HH:mm:ss
	 * @param timestamp
	 * @return
	 */
	public static String simpleFormat(long timestamp) {
		SimpleDateFormat format = dateFormater.get();
		if (format == null) {
			return "";
		}
		return format.format(timestamp);
	}

	/**
	 * 将 2015-01-01 13:13:20  直接变成  2015-01-01 13:13
	 * @param sdate
	 * @return
	 */
	public static String formatTimeHour(String sdate) {
		// Three outcomes: "" for null or empty input, null when the text does not match yyyy-MM-dd
		// HH:mm:ss, otherwise the value cut to minutes.
		if (sdate != null && !sdate.equals("")) {
			Date date = null;
			if ((date = toDate(sdate)) != null)
				return dateFormater3.get().format(date);
			return null;
		}
		return "";
	}

	/**
	 * 将 yyyy-MM-dd'T'HH:mm:ss.SSSZ 格式的时间转换为 GMT+8 的 yyyy-MM-dd HH:mm
	 * @param sdate
	 * @return
	 */
	public static String formatClientDate(String sdate) {
		// Unparseable input is printed and turned into "" below.
		if(NullUtil.isNull(sdate)){
			return "";
		}

		DateFormat df = dateFormat6.get();
		DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// The zone is set on a separate instance, so this thread's shared dateFormater3 keeps the
		// local zone.
		df2.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		Date date = null;
		try {
			date = df.parse(sdate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The parsed instant is re-rendered in GMT+8 whatever zone the input carried, so an input
		// at 16:00 with +0000 prints as 00:00 of the following day.
		return date == null ? "" : df2.format(date);
	}

	public static String formatClientBuyDate(String sdate){
		if(NullUtil.isNull(sdate)){
			return "";
		}

		// Both formatters are built on each call; the output drops the year, and a parse failure
		// gives "".
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		DateFormat df2 = new SimpleDateFormat("MM月dd日");
		Date date = null;
		try {
			date = df.parse(sdate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date == null ? "" : df2.format(date);
	}

	/**
	 * 将 01.01 13:13  直接变成 01.01
	 * @param sdate
	 * @return
	 */
	public static String  formatMonthday(String sdate){
		if (sdate != null && !sdate.equals("")) {
			Date date = null;
			// Behaves like formatTimeHour: null on a mismatch, "" on null or empty input.
			if ((date = toCouponDate(sdate)) != null)
				return dateFormater5.get().format(date);
			return null;
		}
		return "";
	}
	
	/**
	 * 将 2015-01-01 13:13:20  直接变成  2015/01/01
	 * @param sdate
	 * @return
	 */
	private static String formatTimeYear(String sdate) {
		// Unlike the public variants, a parse failure here returns "" rather than null.
		if (sdate != null && !sdate.equals("")) {
			Date date = null;
			if ((date = toDate(sdate)) != null){
				return dateFormater2.get().format(date);
			}	
			
		}
		return "";
	}

	/**
	 * 将 2015-01-01 变成  2015.01.01
	 * @param sdate
	 * @return
	 */
	public static String formatNoticeDeLine(String sdate){
		if (sdate != null && !sdate.equals("")) {
			Date date = null;
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			try {
				date = df.parse(sdate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			if (date != null){
				return new SimpleDateFormat("yyyy.MM.dd").format(date);
			}

		}
		return "";

	}
	
	
	public static String formatFreeSubsidyBeginTime(long millionTime){
		
		// java.sql.Date is a java.util.Date subclass holding the same milliseconds, so hours,
		// minutes and seconds are still printed, in the device's time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.sql.Date(millionTime));
	}
	
	/**
	 * 将毫秒时间转换成  2015/01/01 13:13:20
	 * @param millionTime
	 * @return
	 */
	public static String formatMillionTime(long millionTime) {

		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.sql.Date(millionTime));
	}

	/**
	 * 将毫秒时间转换成  13:13:20
	 * @param millionTime
	 * @return
	 */
	public static String formatSubsidyTime(long millionTime) {

		return new SimpleDateFormat("HH:mm:ss").format(new java.sql.Date(millionTime));
	}

	/**
	 * 海报时间
	 * @return
	 */
	public static String formatPosterTime() {

		// Formats the current moment, read at the time of the call.
		return new SimpleDateFormat("yyyy年MM月dd日 HH时mm分").format(new Date());
	}
	
	/**
	 * convert String to 'yyyy/MM/dd HH:mm'
	 * @param sdate
	 * @return
	 */
	public static String formatNoticeTime(String sdate){
		if (sdate != null && !sdate.equals("")) {
			Date date = null;
            // The input must match yyyy-MM-dd HH:mm:ss; a failure falls through to "".
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                date = df.parse(sdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(date!=null){
            	return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
            }
		}
		return "";
		
	}


	public static String formatRegistTime(String sdate){
		if (sdate != null && !sdate.equals("")) {
			Date date = null;
			// parse(String) stops after the minutes, so trailing text such as a seconds field is
			// ignored.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			try {
				date = df.parse(sdate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(date!=null){
				return new SimpleDateFormat("yyyy-MM-dd").format(date);
			}
		}
		return "";

	}
	
	  /**
	   * This is the number of week rows the month touches. Weeks start on Sunday to match the
	   * grid.
	   */
	  private static int getWeeks(int year,int month) {
		  // setMinimalDaysInFirstWeek(1) makes a partial first week count as week 1, so
		  // getActualMaximum(WEEK_OF_MONTH) counts every row the month touches, 4 to 6. For
		  // example, a 31-day month starting on a Saturday spans 6 rows.
		  Calendar calendar = Calendar.getInstance();
	        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
	        calendar.setMinimalDaysInFirstWeek(1);
	        calendar.set(Calendar.YEAR,year);
	        calendar.set(Calendar.MONTH,month-1);
	        // 设为当月第一天，避免当前日期超出目标月天数时跳到下个月
	        calendar.set(Calendar.DAY_OF_MONTH,1);
	        return calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
	}

	  
	  /**
	   * Returns weekNumber rows of seven day numbers, Sunday first. Cells before the 1st hold the
	   * previous month's last days, and cells after the month's end count 1, 2 and so on into the
	   * next month. No flag marks the out-of-month cells, so callers must tell them apart by row
	   * and value.
	   */
	  public static int[][] getMonthNumFromDate(int year,int month) {     
	        Calendar Today=Calendar.getInstance() ;     
	        int i,j,day=1,k=1;     
	        // month is 1-based here while Calendar months are 0-based, hence month - 1.
	        Today.set(year,month - 1,1);      //把日期设置为当月第一天
	        int weekNumber = getWeeks(year,month);
	        int[][] tempday=new int[weekNumber][7];     
		  
	        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayOfWeek - 1 leading cells
	        // belong to the previous month.
	        int dayOfWeek =Today.get(Calendar.DAY_OF_WEEK);    //返回指定日历字段的值   
	                                    //在这里，返回的是Today获得当前日期是在一个星期内的一天数字
	                               // 返回1是星期天，返回2是星期一，其他雷推。。。
	        int daysOfMonth = getMonthDaysNum(year,month);     //返回当月有多少天
	        int lastDaysOfMonth = getLastMonthDaysNum(year, month);
	     
	      for(i=0;i<tempday.length;i++)
	      {
	          for (j=0;j<tempday[i].length;j++)
	          {
	        	  if(i == 0) {//表示在第一周
	        		  if(j < dayOfWeek - 1) {//
	        			  // Example: if the 1st falls on a Wednesday, dayOfWeek is 4. With a
	        			  // 30-day previous month, j = 0, 1 and 2 get 30 - 2 + j, which is 28, 29
	        			  // and 30.
	        			  tempday[i][j] = lastDaysOfMonth - (dayOfWeek - 2) + j;
	        		  } else {
						  if(day <= daysOfMonth) {//判断当前天数是否大于当月天数，若大于，则再从1开始以正序显示
							  tempday[i][j] = day;
							  day ++;
						  } else {
							  tempday[i][j] = k;
							  k ++;
						  }       	  
	        		  }
	        	  } else {
					  if(day<=daysOfMonth) {//判断当前天数是否大于当月天数，若大于，则再从1开始以正序显示
	        	  				tempday[i][j]=day;
	        	  				day++;
	        	  		}else{
	        	  				tempday[i][j]= k;
	        	  				k++;
	        	  		}	
	        	  }
	          }     
	      }     
	        return tempday;     
	    }
	  
	    private static int getLastMonthDaysNum(int year, int month) {
		   	// January wraps around to December of the previous year.
		   	if(month == 1) {
	    		return getMonthDaysNum(year - 1, 12);
	    	} else {
	    		return getMonthDaysNum(year, month - 1);
	    	}	
	}

	public static String stampToDate(String s){
	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	    // The input is seconds since the epoch, hence the multiplication by 1000: "90" becomes
	    // 90,000 ms. Long.valueOf throws NumberFormatException for non-numeric text.
	    long lt = Long.valueOf(s);
	    Date date = new Date(lt*1000);
	    return simpleDateFormat.format(date);
	}

	private static int getMonthDaysNum(int year,int month) {
	        int[] day = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };        
	        // 判断当前是否处于闰年，把正确的月天数返回
	        if (year >= 0 && month > 0 && month <= 12) {
	            if (month != 2)                
	                return day[month - 1];            
	            else {                
	                // Gregorian rule: a year divisible by 400 is a leap year, one divisible by 100
	                // but not by 400 is not, and any other year divisible by 4 is.
	                return (year % 4 == 0 && year % 100 != 0)||(year % 400 == 0) ? 29 : 28;           
	            }       
	        }        
	        return -1;    
	    }

		/**
		 * 转换为相对时间信息
		 *
		 * @param time 输入时间
		 * @return 相对时间信息
		 */
	public static String issueTime(String time) {
		if (time == null) {
			return "";
		}
		String result;
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date publishDate;
		long diff, currentTime, publishTime;
		currentTime = calendar.getTimeInMillis();

		try {
			publishDate = simpleDateFormat.parse(time);
			publishTime = publishDate.getTime();
		} catch (ParseException parseException) {
			parseException.printStackTrace();
			// An unparseable time becomes 0, so diff spans decades and the final branch runs.
			// There formatTimeYear also fails to parse and returns "".
			publishTime = 0;
		}

		diff = currentTime - publishTime;
		// diff is now in seconds: for example, 150 s gives "2分钟前" and 7,200 s gives "2小时前".
		diff = diff / 1000;
		result = "";

		// Times in the future or exactly now (diff <= 0) match none of the ranges and fall through
		// to the final branch.
		if (diff > 0 & diff < 60) {
			result += "刚刚";
		} else if (diff >= 60 && diff < 60 * 60) {
			result += diff / 60;
			result += "分钟前";
		} else if (diff >= 60 * 60 && diff < 60 * 60 * 24) {
			result += diff / (60 * 60);
			result += "小时前";
		} else if (diff >= 60 * 60 * 24 /*一天*/ && diff < 60 * 60 * 24 * 2) {
			result += "1天前";
		} else if (diff >= 60 * 60 * 24 * 2 /*两天*/ && diff < 60 * 60 * 24 * 3) {
			result += "2天前";
		} else if (diff >= 60 * 60 * 24 * 3 /*三天*/ && diff < 60 * 60 * 24 * 4) {
			result += "3天前";
		} else if (diff >= 60 * 60 * 24 * 4 /*四天*/ && diff < 60 * 60 * 24 * 5) {
			result += "4天前";
		} else if (diff >= 60 * 60 * 24 * 5 /*五天*/ && diff < 60 * 60 * 24 * 6) {
			result += "5天前";
		} else if (diff >= 60 * 60 * 24 * 6 /*六天*/ && diff < 60 * 60 * 24 * 7) {
			result += "6天前";
		} else if (diff >= 60 * 60 * 24 * 7 /*一周*/ && diff < 60 * 60 * 24 * 8) {
			result += "1周前";
		} else {
			// Eight days or more, or a non-positive diff, shows the date as yyyy/MM/dd.
			result = formatTimeYear(time);
		}
		return result;
	}
}
