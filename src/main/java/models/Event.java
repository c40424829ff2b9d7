/*
 * Keeps events in a static in-memory store shared by all callers and keyed by a sequential id.
 * create assigns the next id and stores the event, all returns a snapshot in ascending id order,
 * and delete removes by id. Each operation locks the class.
 */
package models;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Event {
	private static Map<Long, Event> events = new TreeMap<>();
	private static long lastId;

	private Long id;
	private String label;
	private int duration;
	private String location;

	public static synchronized List<Event> all() {
		// Copying gives callers a list that later creates or deletes do not change.
		return new ArrayList<>(events.values());
	}

	public static synchronized void create(Event event) {
		// Pre-increment from zero makes the first id 1.
		event.id = ++lastId;
		events.put(event.id, event);
	}

	public static synchronized void delete(Long id) {
		events.remove(id);
	}

	public Long getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
