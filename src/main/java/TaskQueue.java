/*
 * Vector holding pending tasks, with its add, insert, read and remove methods overridden as
 * synchronized, plus an optional name and priority.
 */
import java.util.Vector;

public final class TaskQueue extends Vector {
	private String name;
	private int priority;
	
//  Synchronized wrappers
	public final synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}

	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}
	
	public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}
	
	/**
	 * The no-argument form leaves name null and priority 0.
	 */
	public TaskQueue() {}

	public TaskQueue(String name, int priority) {
		this.name = name;
		this.priority = priority;
	}

	public final String getName() {
		return name;
	}

	/**
	 * Removing shifts later elements down, so index 0 then holds the next task.
	 */
	public final synchronized void removeElementAt(int i) {
		super.removeElementAt(i);
	}

	public final int getPriority() {
		return priority;
	}

	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}
}
