package se.cyrara.timediary;

public abstract class RatingSystem {
	
	/** So basically this is the universal version 
	 * of the rate system that we will utilize here.
	 * The rating depends on the time in minutes.*/
	public static Ratings rating(int time){
		/*Now we will start the function for calculating the input values.*/
		if (time <= 59){
			/** less than an hour*/
			return Ratings.Bad;
		}
		else if (time >= 60 && time <= 119){
			/* from 60 up to 119 time units*/
			return Ratings.Mediocre;
			
		}
		else if (time >= 120 && time <= 179){
			return Ratings.Good;
		}
		else if (time >= 180 && time <= 239){
			return Ratings.Superb;
		}
		else if (time >= 240){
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
