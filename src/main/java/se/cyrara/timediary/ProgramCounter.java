package se.cyrara.timediary;

public class ProgramCounter implements Runnable {
	private Thread thread;
	public volatile int runTime = 0; //Variable that will be used to print how long the program was run
	/**
	 * volatile so the counting thread sees the write made by stopCount.
	 */
	private volatile boolean flag = true; // to keep the thread running
	//Code for running the thread
	@Override
	public void run(){
		while(flag){ // run until stopCount clears the flag
			
				// Counted before each sleep, so 2.5 seconds of running reads as 3.
				runTime++; //runtime will basically be a measurement of seconds
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			
		}
	}
	//Method for starting the thread
	public void startCount(){
		//creating new instance of Thread Class
		thread = new Thread(this);
		/* The Thread constructor takes this Runnable object,
		 * start() then executes its run method in the new thread.*/
		thread.start();
	}
	public void stopCount(){
		//will stop the counting thread
		flag = false;
		// Printed before join, so the shown value may miss one last increment.
		System.out.println("               The Application ran for "+runTime+" seconds.");
		System.out.println("======================================================================");
		try {
			/* join() waits until the counting thread
			 *  has finished its loop*/
			  thread.join();
			} catch (InterruptedException e) {
			  e.printStackTrace();
			}		
	}

}
