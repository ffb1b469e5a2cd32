//Queue Thread
final class QueueWorker implements Runnable {

	final Scheduler scheduler;
	
	/**
	 * Holds only 0, so each task is taken from the head of the queue.
	 */
	private static int[] indices;
	static {
		indices = new int[]{0};
		
	}
	
	public QueueWorker(Scheduler scheduler) {
		this.scheduler = scheduler;
		Scheduler.register(scheduler, new TaskQueue());
	}

	public final void run() {
		// Polls every 10 ms until running is false; tasks are drained only while enabled.
		while (scheduler.running) {
			try {
				if (scheduler.enabled) {
					//While there is something in the task queue
					while (Scheduler.pending(scheduler).size() > 0) {
						Dispatcher.flush();
						
						Task task = (Task) Scheduler.pending(scheduler).elementAt(indices[0]);
						
						Scheduler.pending(scheduler).removeElementAt(indices[0]);
						Scheduler.execute(scheduler, task);
					}
				}
							
				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					//Interruption is ignored.
				}
			} catch (Exception e) {
				// Failures are printed and the loop continues, so one failing task does not end
				// the thread.
				e.printStackTrace();
			}
		}
	}
}
