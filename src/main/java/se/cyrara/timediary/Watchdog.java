package se.cyrara.timediary;

public class Watchdog {
	
	public static int watchdog(String timeToConvert){
		/**This procedure takes a String as input and converts it using 
		 * the in built method for String Conversion to the int values requested 
		 * by the TreeMap. Input that is not a number gives 0.*/
		// parseInt accepts a leading sign but no spaces. Out-of-range or null input also gives 0,
		// which looks the same as a typed 0.
		try{
			return Integer.parseInt(timeToConvert);
		}
		catch (Exception e) {
			return 0;}
		
		
	}
}
