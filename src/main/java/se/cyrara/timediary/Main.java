package se.cyrara.timediary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;

public class Main {
	
	public static void main(String[] args) throws ParseException{
		
		/** 1st Object defines a reader for the command line fetching user input 
		 * according to the following prerequisites:
		 * Input will be in the forms:
		 * Add activity time
		 * Remove activity
		 * Update activity (time to add or remove to/from)
		 * List/list/ListAll/listAll/listall
		 * Save/Load/Help
		 * Exit/exit*/
		BufferedReader commands = new BufferedReader(new InputStreamReader(System.in));
		
		/** 2nd Object instantiates a PC (Program Counter) 
		 * which should activate once someone runs this application */
		ProgramCounter PC = new ProgramCounter();
		// Started before the welcome so the reported runtime covers the whole session.
		PC.startCount();
		/** Now that we have things running like a well oiled clockwork*/
		UI.Welcome();

		while(true) {
			try {
				UI.Standby();

				String userInput = commands.readLine();
				// End of input ends the session as Exit does.
				if (userInput == null) userInput = "Exit";
				// Splitting on single spaces means names cannot hold spaces. Extra words are
				// ignored, and doubled spaces yield empty fields.
				String[] splitString = userInput.split(" ");
				
				/** The commands are handled using a switch statement.
				 * Each command is accepted in multiple versions like; 
				 * Capitalized, all small letters and all big letters.*/
				switch(splitString[0]) {
					case "Add":
					case "add":
					case "ADD": if (splitString.length < 3)
								{
									System.out.println("Error: insufficient data.");
									System.out.println("Make sure your command contains:");
									System.out.println("Add <Activity> <Time>");
								}
								else
								{	
									String activity = splitString[1];
									// Text that is not a whole number becomes 0 minutes.
									int time  = Watchdog.watchdog(splitString[2]);
									Functions.add(activity,time);
									System.out.println("Your Entry: "+activity+" has been added to the Diary.");
								}
								break;
					case "Update":
					case "update":
					case "UPDATE": if (splitString.length < 3)
									{
										System.out.println("Error: insufficient data.");
										System.out.println("Make sure your command contains:");
										System.out.println("Update <Activity> <Time>");
									}
									else
									{
										String localActivity = splitString[1];
										// A negative number such as -9 subtracts time from the
										// entry.
										int timeToAdd = Watchdog.watchdog(splitString[2]);
										Functions.update(localActivity,timeToAdd);
									}
									break;
					case "Remove":
					case "remove":
					case "REMOVE":
					case "Delete":
					case "delete":
					case "DELETE": if (splitString.length < 2)
									{
										System.out.println("Error: insufficient data.");
										System.out.println("Make sure your command contains:");
										System.out.println("Remove <Activity>");
									}
									else
									{
										String activityToDelete = splitString[1];
										Functions.delete(activityToDelete);
									}
									break;
					case "List":
					case "list":
					case "ListAll":
					case "listAll":
					case "listall":
					case "LISTALL":
					case "LIST":	Functions.list();
									break;
					case "Save":
					case "save":
					case "SAVE":	if (Functions.save())
										System.out.println("Save Successful!");
									break;
					case "Load":
					case "load":
					case "LOAD":	if (Functions.load())
										System.out.println("Load Successful!");
									break;
					case "Help":
					case "help":
					case "HELP":	UI.help();
									break;
					case "Exit":
					case "exit":
					// Order: goodbye screen, close input, stop the counter and print its runtime,
					// then end the JVM.
					case "EXIT":	UI.endScreen();
									commands.close();
									PC.stopCount();
									System.exit(0);
									break;
					default:	System.out.println("Unknown command. Please try again or type in 'Help'.");
								break;
				}	
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
	
	}
}
