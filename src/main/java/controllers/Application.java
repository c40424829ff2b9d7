/*
 * Play controller for events: renders the index and event pages, returns a news feed text of all
 * events, and adds or deletes events. addEvent binds the shared eventForm, stores a valid event,
 * and starts a thread that later calls deleteEvent with its id.
 */
package controllers;

import java.util.ArrayList;
import java.util.List;

import models.Event;

import play.data.Form;
import play.mvc.Controller;
import play.mvc.Result;

import views.html.events;
import views.html.index;

public class Application extends Controller {
	static Form<Event> eventForm = Form.form(Event.class);

	public static Result index() {
		return ok(index.render("Your new application is ready. "));
	}
	
	public static Result events() {
		return ok(events.render(Event.all(), eventForm));
	}
	
	public static Result getNewsFeed() {
		String str = "";
		List<Event> list = Event.all();
		// Walks from the last event to the first, so later entries of Event.all() come first; an
		// empty list yields an empty body.
		for(int i=list.size()-1;i>=0;i--){
			str += (list.get(i)).getLabel() + " " + (list.get(i)).getDuration() + "</br> ";
		}
		System.out.println("getNewsFeed");
		return ok(str);
	}
	
	public static List<Event> rank(List<Event> list) {
		ArrayList<Integer> weights = new ArrayList<Integer>(list.size());

		// Create initial weights
		for (Event e : list) {
			int time = e.getDuration();
			// The location must hold an integer string, or parseInt throws NumberFormatException.
			int distance = Integer.parseInt(e.getLocation());
			int w = time + distance; // get event duration + distance
			// of location
			weights.add(w); // append weight for this event
		
		}
		
		// Sort the array of weights
		int temp = 0;

		// Bubble sort that swaps list entries along with their weights, so the caller's list is
		// reordered in place: weights 5,3 become 3,5.
		for (int i = 0; i < weights.size(); i++) {
			for (int j = 1; j < weights.size(); j++) {
				if ((weights.get(j - 1)) > (weights.get(j))) {
					temp = weights.get(j - 1);
					Event eEvent = list.get(j - 1);
					weights.set(j - 1, weights.get(j));
					list.set(j - 1, list.get(j));
					weights.set(j, temp);
					list.set(j, eEvent);
				}
			}
		}

		return list;
	
	}
	


	public static Result addEvent() {
		final Form<Event> filledForm = eventForm.bindFromRequest();

		if (filledForm.hasErrors()) {
			return badRequest(events.render(Event.all(), filledForm));
		} else {
			final Event event = filledForm.get();
			// Store the event, then remove it once its duration (in minutes) has passed
			Event.create(event);
			new Thread(){
				public void run() {
					try {
						// Minutes to milliseconds: a duration of 2 sleeps 120000 ms.
						Thread.sleep(event.getDuration()*1000L * 60);
						deleteEvent(event.getId());
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
			}.start();
			
		}

		return redirect(routes.Application.events());
	}

	public static Result deleteEvent(Long id) {
		Event.delete(id);
		return redirect(routes.Application.events());
	}
}
