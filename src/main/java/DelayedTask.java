/**
 * Acts as a connection timeout: after a 20-second sleep, a still-pending connection is closed,
 * flagged timed out and idle, and the controller is notified.
 */
final class DelayedTask implements Runnable {
	// Waits 20 seconds, then closes the connection if it is still pending.
	public final void run() {
		try {
			Thread.sleep(20000);
		} catch (InterruptedException ex) {
		}

		if (Network.connection.pending) {
			try {
				Network.connection.stream.close();
			} catch (Exception ex) {
			}

			// constants[0] is 1, so timedOut becomes true; constants[1] is 0, so both flags below
			// become false.
			Network.timedOut = constants[0] != 0;
			Network.connection.pending = constants[1] != 0;
			Network.connection.connected = constants[1] != 0;
			Controller.connectionClosed();
		}
	}

	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		(constants = new int[2])[0] = " ".length();
		constants[1] = 0;
	}
}
