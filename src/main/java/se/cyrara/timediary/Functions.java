package se.cyrara.timediary;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class Functions {
	
	/** First I define the treeMap that will be the 
	 * bearing of the entire framework for this application.
	 * "diary" will be modified by using the in built commands 
	 * within the TreeMap itself.*/
	public static TreeMap<String,Activity> diary = new TreeMap<String,Activity>();
	
	/** Second I declare the variable that will be used to assign 
	 * ID to each new added Activity. Basically ID will be used to 
	 * find out the time sequence of each addition to the diary by the user.*/
	static int ID = 0;

	/** First function "add" will deal with adding new entries into 
	 * the TreeMap diary.
	 * This function will utilize String activity and int time to 
	 * store the information into the TreeMap.
	 * An existing entry with the same name is replaced.*/
	public static void add(String activity, int time){
		/** First a new ID number is generated and put together with 
		 * the new Activity to diary*/
		ID++;
		// Reusing an existing name replaces that entry and gives it a fresh ID. IDs start at 1 and
		// rise with every add.
		diary.put(activity, new newActivity(time, ID));

		

	}
	/** Second function will be the method/function "delete".
	 * A simple function to delete specific Activities from the diary.
	 * This function will utilize the name of the activity to remove.*/
	public static void delete(String activity){
		/** Simple procedure to delete the Activity the user gave as a parameter 
		 * to the 'delete' command.
		 * The program will deliberate if the collection 
		 * actually contains the Activity in question, if not then
		 * the user will be informed of his error and that he may need 
		 * to check his spelling...*/
		if (diary.containsKey(activity)) {
			diary.remove(activity);
			System.out.println("Your Entry: "+activity+" has been deleted from the Diary.");
		}
		else{
			System.out.println("Couldn't find that entry! Please check your spelling and try again.");
		}
	}
	/** Third function will be the Activity distributor method 
	 * called "update"*/
	public static void update(String localActivity, int timeToAdd){
		/** This function covers the following functionalities: 
		 * 1: updating old entries
		 * 2: subtracting time from specific entries
		 * 3: adding times to entries*/
		if (diary.containsKey(localActivity)) {
			int currentID = diary.get(localActivity).ID;
			int currentTime = diary.get(localActivity).time;
			int newTime = currentTime+timeToAdd;
			// The replacement keeps the old ID. A negative timeToAdd subtracts, and the int sum
			// can go below zero.
			diary.put(localActivity, new newActivity(newTime, currentID));
			System.out.println("Your Entry: "+localActivity+" has been updated with the new time.");
		}
		else{
			System.out.println("Couldn't find that entry! Please check your spelling and try again.");
		}
	}
	/** Fourth function will be a method for listing 
	 * the current collection of stored mundane actions/activities...*/
	public static void list() throws ParseException{
		/** This method for listing off all Activities will take no parameters 
		 * and utilize a for each statement to fetch the values of the diary TreeMap*/
		SimpleDateFormat parser=new SimpleDateFormat("HH:mm");
	    // TreeMap iterates in name order, not addition order; the ID column shows the addition
	    // order.
	    for (Map.Entry<String, Activity> entry : diary.entrySet()) {
	    	Date startTime = parser.parse("0:00");
	    	Calendar cal = Calendar.getInstance();
	    	cal.setTime(startTime);
	    	String printKey = entry.getKey();
	    	int time = entry.getValue().time;
	    	int ID = entry.getValue().ID;
	    	cal.set(Calendar.MINUTE, 0);
	    	// HH:mm drops whole days, so 128 minutes shows as 02:08, 1500 as 01:00 and -9 as
	    	// 23:51.
	    	cal.add(Calendar.MINUTE, time);
	    	startTime = cal.getTime();
	    	// The rating uses the raw minutes, not the wrapped clock value.
	    	Ratings rating = RatingSystem.rating(time);
	        System.out.println("Activity: "+printKey+" | Time: "+parser.format(startTime)+" | Rating: "+rating+" | Entry ID: "+ID);
	    }
	}
	
	/** Fifth: the save method. Returns false when nothing could be saved.*/
	public static boolean save(){
		/** This procedure will call the instance of diary 
		 * and write the complete instance to a text file,
		 * so it can be loaded again in a later run.*/
		
			
			//Filename of the file to write to
		    String filename = "TimeDiary.txt";
		    //Creating a BufferedWriter to access to the file
			// FileWriter truncates TimeDiary.txt in the working directory, so each save
			// replaces the whole file. The writer is closed even when a write fails.
			try (BufferedWriter writer = new BufferedWriter( new FileWriter(filename) )) {
		 
			    for (Map.Entry<String, Activity> timeDiary : diary.entrySet()){
			    	writer.write(timeDiary.getKey());
				    writer.write(";"+timeDiary.getValue().time);
				    writer.write(";"+timeDiary.getValue().ID);
				    writer.newLine();
			    }
			  //we need to close the writer!
			    writer.close();
			    return true;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				return false;
			}
			
		}
		/** SIXTH: And what is a save method without its complement, 
		 * the loader method. Returns false when the file is missing or a line is malformed.*/
		public static boolean load(){	
			 String filename = "TimeDiary.txt";
			 
			 //Creating a BufferedReader to read from the file
			// The file is opened before the diary is cleared, so a missing file leaves the
			// current entries untouched. The reader is closed even when a line is malformed.
			 try (BufferedReader reader = new BufferedReader( new FileReader(filename) )) {
				//Emptying current diary to avoid errors
				diary.clear();
				//And read from it till we get a null which means there is nothing else in the file
				String timeDiary ="";   
				while ((timeDiary = reader.readLine()) != null){  
				  // Each line is "name;time;ID". A line with fewer than three fields throws, which
				  // ends the load with only the lines read so far.
				  String[] activityData = timeDiary.split(";");  
				  //converting to int and creating an instance of Activity as value for the Map  
				  Activity activity = new newActivity(Watchdog.watchdog(activityData[1]), Watchdog.watchdog(activityData[2]));  
				  diary.put(activityData[0], activity);  
				  // Sets the counter to the highest loaded ID so the next add continues after it.
				  // An empty file leaves the counter unchanged.
				  ID = Functions.newID(diary); //Getting the highest ID number in order to have that number as next ID value input
				}
				reader.close();
				return true;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
				return false;
			}
		}
		/**
		 * Returns 0 for an empty map, and IDs of zero or below never win.
		 */
		public static int newID(TreeMap<String, Activity> diary){
			int ID = 0;
			for (Map.Entry<String, Activity> IDhunter : diary.entrySet()){
				if(ID < IDhunter.getValue().ID){
					ID = IDhunter.getValue().ID;
				}
			}
			return ID;
		}

}
