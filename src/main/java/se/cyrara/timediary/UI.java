/*
 * Prints the fixed console screens of the diary: a welcome banner, a prompt before each command is
 * read, a help page describing the commands with worked examples, and a closing banner. Main calls
 * Welcome once at start-up, Standby at the top of each loop pass, help on the Help command and
 * endScreen on Exit, before ProgramCounter.stopCount prints the run time. Every method only writes
 * to System.out and keeps no state, so they can be called in any order.
 */
package se.cyrara.timediary;

public class UI {
	/**
	 * Shown once, after the run-time counter thread has started; it points users at LOAD because
	 * the diary starts empty and old entries come back only when Load reads TimeDiary.txt.
	 */
	public static void Welcome(){
		System.out.println("============================Time Diary================================");
		System.out.println("==                                                                  ==");
		System.out.println("==                 Welcome to the Time Diary!                       ==");
		System.out.println("==                                                                  ==");
		System.out.println("==                  If you are a new User try                       ==");
		System.out.println("==               the Always useful 'HELP' command                   ==");
		System.out.println("==                                                                  ==");
		System.out.println("==                  If you are a returning User                     ==");
		System.out.println("==                  then remember that you can                      ==");
		System.out.println("==                  easily acces your old Diary                     ==");
		System.out.println("==                   with the 'LOAD' command*                       ==");
		System.out.println("==                                                                  ==");
		// The footnote matters because Load returns false and leaves the diary unchanged when
		// TimeDiary.txt cannot be opened.
		System.out.println("==                   *Assuming you saved it                         ==");
		System.out.println("==                   with the 'SAVE' function                       ==");
		System.out.println("==                   during your last visit                         ==");
		System.out.println("==                                                                  ==");
		System.out.println("==                In any case I hope you enjy your                  ==");
		System.out.println("==                stay and that everything we offer                 ==");
		System.out.println("==                   is to your satisfaction.                       ==");
		System.out.println("==                                                                  ==");
		System.out.println("======================================================================");
	}
	
	/**
	 * Printed at the start of every loop pass in Main, just before readLine blocks, so the
	 * separator line also closes off the output of the previous command.
	 */
	public static void Standby(){
		System.out.println("======================================================================");
		System.out.println("Standig by for your command:");
	}
	
	/**
	 * Each box documents a command that Main's switch accepts; the switch also takes all-lowercase
	 * and all-uppercase forms, Delete as an alias for Remove and the ListAll spellings, which are
	 * not listed here.
	 */
	public static void help(){
		System.out.println("===============================HELP===================================");
		System.out.println("==                                                                  ==");
		System.out.println("==                 Welcome to the Help section                      ==");
		System.out.println("==                                                                  ==");
		System.out.println("==                   Commands avaiable are:                         ==");
		System.out.println("==                                                                  ==");
		// Main splits input on single spaces, so only the second word becomes the name and a name
		// cannot contain spaces; the time goes through Watchdog.watchdog, so a non-numeric time is
		// stored as 0 minutes rather than rejected.
		System.out.println("==            ==Add <Activity> <Time spent in minutes>==            ==");
		// 128 minutes is 2 hours 8 minutes; List would show it as 02:08 rated Good, since 120 to
		// 179 maps to Good.
		System.out.println("==            =     example: 'Add Studying 128'        =            ==");
		System.out.println("==            =   This will store a entry in you diary =            ==");
		System.out.println("==            =     that you have been 'Studying'      =            ==");
		System.out.println("==            =     for 2 hours and 8 minutes.         =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		// Update adds the signed number to the stored time and keeps the entry's ID; an unknown
		// name only prints an error.
		System.out.println("==            =====Update <Activity> <Time to add>======            ==");
		// Worked through: 128 + 60 = 188 minutes, shown by List as 03:08 and rated Superb.
		System.out.println("==            =     example: 'Update Studying 60'      =            ==");
		System.out.println("==            =      Your old entry will now say       =            ==");
		System.out.println("==            =     that you have been 'Studying'      =            ==");
		System.out.println("==            =     for 3 hours and 8 minutes.         =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		// Integer.parseInt accepts the leading minus, so 188 + (-9) = 179 minutes, shown as 02:59
		// and back to Good.
		System.out.println("==            ====Update <Activity> -<Time to remove>===            ==");
		System.out.println("==            =     example: 'Update Studying -9'      =            ==");
		System.out.println("==            =      Your old entry will now say       =            ==");
		System.out.println("==            =     that you have been 'Studying'      =            ==");
		System.out.println("==            =     for 2 hours and 59 minutes.        =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		// The diary is keyed by the exact name string, so Remove matches case-sensitively and a
		// misspelled name only prints an error.
		System.out.println("==            ===========Remove <Activity>==============            ==");
		System.out.println("==            =     example: 'Remove Studying'         =            ==");
		System.out.println("==            =      Your old entry 'Studying'         =            ==");
		System.out.println("==            =     will now have been removed from    =            ==");
		System.out.println("==            =             your Time Diay             =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		// List walks the diary in alphabetical key order, not insertion order; the Entry ID shows
		// when each name was last added, because adding an existing name replaces it with a fresh
		// ID.
		System.out.println("==            ==================LIST====================            ==");
		System.out.println("==            =            example: 'List'             =            ==");
		System.out.println("==            =   A list of your current entries will  =            ==");
		System.out.println("==            =    be show. Complete with a arbitrary  =            ==");
		System.out.println("==            =        rating and and Entry ID         =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		// Save rewrites TimeDiary.txt in the working directory with one name;time;ID line per
		// entry; Load clears the diary, rebuilds it from that file and sets the next ID from the
		// highest one read.
		System.out.println("==            ================SAVE/LOAD=================            ==");
		System.out.println("==            =            example: 'Save'             =            ==");
		System.out.println("==            =     Will save your time diary to be    =            ==");
		System.out.println("==            =      retrieved in a future session     =            ==");
		System.out.println("==            =             example: 'Load'            =            ==");
		System.out.println("==            =     Will load an existing diary from   =            ==");
		System.out.println("==            =           your local machine           =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		// Exit also runs when standard input ends, since Main treats a null line as Exit.
		System.out.println("==            ==================Exit====================            ==");
		System.out.println("==            =            example: 'Exit'             =            ==");
		System.out.println("==            =    Will termintate your session and    =            ==");
		System.out.println("==            =          shutdown the program          =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		System.out.println("======================================================================");
	}
	
	/**
	 * Printed on Exit just before ProgramCounter.stopCount adds the run-time line and a closing
	 * rule, so the banner and that summary appear together.
	 */
	public static void endScreen(){
		System.out.println("============================SHUTTING DOWN=============================");
		System.out.println("==                                                                  ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==            =                                        =            ==");
		System.out.println("==            =               GOOD BYE!                =            ==");
		System.out.println("==            =                                        =            ==");
		System.out.println("==            ==========================================            ==");
		System.out.println("==                                                                  ==");
		System.out.println("======================================================================");
	}		
}
