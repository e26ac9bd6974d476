/*
 * Rating levels that RatingSystem picks from a time in minutes.
 */
package se.cyrara.timediary;

public enum Ratings {
	Bad, Mediocre, Average, Good, Superb, Godlike, Empty;
}
