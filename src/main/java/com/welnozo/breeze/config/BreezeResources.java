package com.welnozo.breeze.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named resources (mostly URLs of web journeys) that the server's service list hands out.
 * Each resource keeps its value; unknown names are kept too and can be read with {@link #get}.
 */
public class BreezeResources {

	public static class Resource {
		public final String name;
		public String value;

		public Resource(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name + "=" + value;
		}
	}

	private static BreezeResources instance;

	private final Map<String, Resource> resources = new LinkedHashMap<String, Resource>();

	public final Resource VIEW_OFFERS_URL = define("VIEW_OFFERS_URL");
	public final Resource RTOB_APPLY_PRE_URL = define("RTOB_APPLY_PRE_URL");
	public final Resource RTOB_OPEN_BANK_ACCOUNT_URL = define("RTOB_OPEN_BANK_ACCOUNT_URL");
	public final Resource CLICK_TO_PAY_URL = define("CLICK_TO_PAY_URL");

	public static synchronized BreezeResources getInstance() {
		if (instance == null) {
			instance = new BreezeResources();
		}
		return instance;
	}

	private Resource define(String name) {
		Resource resource = new Resource(name);
		resources.put(name, resource);
		return resource;
	}

	public synchronized Resource get(String name) {
		Resource resource = resources.get(name);
		if (resource == null) {
			resource = define(name);
		}
		return resource;
	}

	/**
	 * The image of an account kind: the resource named "{type}_{resourceId}" when the server
	 * handed one out, otherwise the resource URL's default image path for the pair.
	 */
	public synchronized String getImageFromAccountResId(String resourceId, String type) {
		Resource resource = resources.get(type + "_" + resourceId);
		if (resource != null && resource.value != null) {
			return resource.value;
		}
		return Config.getInstance().RESOURCE_URL + "images/" + type + "/" + resourceId + ".png";
	}

	/** Takes the name/value pairs of a service list reply. */
	public synchronized void update(Map<String, String> values) {
		for (Map.Entry<String, String> entry : values.entrySet()) {
			get(entry.getKey()).value = entry.getValue();
		}
	}
}
