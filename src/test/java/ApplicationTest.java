/*
 * Drives the application through fake HTTP requests. add posts an event and returns the status,
 * and get returns a page body. The events test checks a redirect on success and a 400 for an empty
 * duration, the listing, and newsfeed order. It then deletes the top-ranked event and checks that
 * it leaves the feed.
 */
import static org.junit.Assert.*;
import static play.test.Helpers.*;

import org.junit.Test;

import models.Event;
import play.test.WithApplication;

public class ApplicationTest extends WithApplication {
	int add(String label, String duration, String location) {
		// Values are concatenated without URL-encoding, so test arguments must avoid characters
		// such as spaces or ampersands.
		return route(fakeRequest(POST, "/events?label=" + label + "&duration=" + duration + "&location=" + location)).status();
	}

	String get(String uri) {
		return contentAsString(route(fakeRequest(GET, uri)));
	}

	@Test
	public void index() {
		assertTrue(get("/").contains("Your new application is ready."));
	}

	@Test
	public void events() {
		assertEquals(SEE_OTHER, add("a", "1", "9"));
		add("b", "2", "0");
		add("gone", "0", "9");
		assertEquals(BAD_REQUEST, add("bad", "", "9"));
		assertTrue(get("/events").contains("a 1 9"));
		assertTrue(get("/newsfeed").startsWith("b 2</br> a 1</br> "));
		Event first = controllers.Application.rank(Event.all()).get(0);
		assertEquals("b", first.getLabel());
		route(fakeRequest(POST, "/events/" + first.getId() + "/delete"));
		assertTrue(get("/newsfeed").startsWith("a 1</br> "));
	}
}
