/*
 * Base type for diary entries, holding minutes spent and an entry ID.
 */
package se.cyrara.timediary;

public abstract class Activity {
	protected int time = 0;
	protected int ID = 0;
	
	protected Activity(int time, int ID){
		this.time = time;
		this.ID = ID;
	} 
}
