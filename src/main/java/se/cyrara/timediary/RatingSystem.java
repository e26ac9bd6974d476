package se.cyrara.timediary;

public abstract class RatingSystem {
	
	/** So basically this is the universal version 
	 * of the rate system that we will utilize here.
	 * The rating depends on the time in minutes.*/
	public static Ratings rating(int time){
		int userTime = time;
		/*I will put the given value for time into the local variable specified here.
		Now we will start the function for calculating the input values.*/
		if (userTime <= 59){
			/** less than an hour*/
			return Ratings.Bad;
		}
		else if (userTime >= 60 && userTime <= 119){
			/* from 60 up to 119 time units*/
			return Ratings.Mediocre;
			
		}
		else if (userTime >= 120 && userTime <= 179){
			return Ratings.Good;
		}
		else if (userTime >= 180 && userTime <= 239){
			return Ratings.Superb;
		}
		else if (userTime >= 240){
			return Ratings.Godlike;
		}
		else {
			/*Well it is a better standard to have a catch-all written
			as a last statement...*/
			System.out.println("You have no applicable rating");
			
		}
		return Ratings.Empty;
}
}
