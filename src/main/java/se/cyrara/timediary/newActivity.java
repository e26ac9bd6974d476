package se.cyrara.timediary;

/**
 * Concrete type for every entry the diary creates, since Activity is abstract.
 */
public class newActivity extends Activity{
	/** Concrete constructor passing the values on to Activity */
	public newActivity(int time, int ID){
		super(time, ID);
	}
}
