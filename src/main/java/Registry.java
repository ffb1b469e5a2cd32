import java.util.Hashtable;

/**
 * put(String, Object) and get(String) are overloads, so calls with a key whose static type is not
 * String go to Hashtable's own methods.
 */
public final class Registry
		extends Hashtable {

	/**
	 * Synchronizes this method.
	 * @return Object
	 * @param key String
	 * @param value Object
	 */
	public final synchronized Object put(String key, Object value) {
		return super.put(key, value);
	}

	/**
	 * Synchronizes this method.
	 * @return Object
	 * @param key Object
	 */
	public final synchronized Object remove(Object key) {
		return super.remove(key);
	}

	/**
	 * Synchronizes this method.
	 * @return Object
	 * @param key String
	 */
	public final synchronized Object get(String key) {
		return super.get(key);
	}

	public final synchronized void clear() {
		super.clear();
	}
}
