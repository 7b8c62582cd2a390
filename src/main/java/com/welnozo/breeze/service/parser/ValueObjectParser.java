package com.welnozo.breeze.service.parser;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a reply whose body is one value object of {@code com.welnozo.breeze.service.module}: the
 * element named after the VO class (e.g. {@code <ProductSummaryVO>}) holds one child per field,
 * named like the field. A text child gives a String or number field; a child with children gives
 * an object field (its own fields the same way) or a list field (one child per item, named after
 * the item's class, e.g. {@code <accountList><AccountVO>..</AccountVO></accountList>}) or a map
 * field (one child per key). Fields the reply does not name keep their defaults; children that
 * name no field are skipped. A reply without the VO's element gives null.
 */
public class ValueObjectParser extends BaseParser {

	public static final String MODULE_PACKAGE = "com.welnozo.breeze.service.module.";
	/** The element of a reply whose body is a plain map. */
	public static final String MAP_ELEMENT = "Map";

	private final Class<?> voClass;

	public ValueObjectParser(Class<?> voClass) {
		this.voClass = voClass;
	}

	@Override
	public Object parseData(String result) {
		if (result == null) {
			return null;
		}
		String element = Map.class.isAssignableFrom(voClass) ? MAP_ELEMENT : voClass.getSimpleName();
		try {
			xpp.setInput(new StringReader(result));
			int event = xpp.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && element.equals(xpp.getName())) {
					return readValue(voClass, null);
				}
				event = xpp.next();
			}
		} catch (Exception e) {
			throw new IllegalStateException(voClass.getSimpleName() + " cannot be read: " + e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Reads the element the parser stands on (start tag) as a value of this type and leaves the
	 * parser on its end tag. {@code generic} is the declared type of the field, for list items.
	 */
	Object readValue(Class<?> type, Type generic) throws Exception {
		if (List.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type)) {
			ArrayList<Object> items = readList(itemType(generic, 0));
			if (type.isInstance(items)) {
				return items;
			}
			// a list field of another kind (LinkedList, ...) gets its own type
			@SuppressWarnings("unchecked")
			Collection<Object> typed = (Collection<Object>) type.getDeclaredConstructor().newInstance();
			typed.addAll(items);
			return typed;
		}
		if (Map.class.isAssignableFrom(type)) {
			return readMap();
		}
		if (isSimple(type)) {
			return convert(readText(), type);
		}
		return readObject(type);
	}

	Object readObject(Class<?> type) throws Exception {
		Object vo = type.getDeclaredConstructor().newInstance();
		while (xpp.next() != XmlPullParser.END_TAG) {
			if (xpp.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			Field field = findField(type, xpp.getName());
			if (field == null) {
				skip();
				continue;
			}
			field.setAccessible(true);
			Object value = readValue(field.getType(), field.getGenericType());
			if (value != null || !field.getType().isPrimitive()) {
				field.set(vo, value);
			}
		}
		return vo;
	}

	ArrayList<Object> readList(Class<?> declaredItem) throws Exception {
		ArrayList<Object> list = new ArrayList<Object>();
		while (xpp.next() != XmlPullParser.END_TAG) {
			if (xpp.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			Class<?> item = itemClass(xpp.getName(), declaredItem);
			if (item == null) {
				skip();
				continue;
			}
			list.add(readValue(item, null));
		}
		return list;
	}

	LinkedHashMap<String, Object> readMap() throws Exception {
		LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
		while (xpp.next() != XmlPullParser.END_TAG) {
			if (xpp.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String key = xpp.getName();
			map.put(key, readText());
		}
		return map;
	}

	/** The text of a leaf element (empty for an empty one); the parser ends on its end tag. */
	String readText() throws Exception {
		StringBuilder text = new StringBuilder();
		int depth = 1;
		while (depth > 0) {
			int event = xpp.next();
			if (event == XmlPullParser.TEXT) {
				text.append(xpp.getText());
			} else if (event == XmlPullParser.START_TAG) {
				depth++;
			} else if (event == XmlPullParser.END_TAG) {
				depth--;
			}
		}
		return text.toString().trim();
	}

	void skip() throws Exception {
		int depth = 1;
		while (depth > 0) {
			int event = xpp.next();
			if (event == XmlPullParser.START_TAG) {
				depth++;
			} else if (event == XmlPullParser.END_TAG) {
				depth--;
			}
		}
	}

	/**
	 * The class of a list item: the module class named by the element when it fits the list's
	 * declared item type, otherwise the declared type itself (String items for a list of text).
	 */
	static Class<?> itemClass(String element, Class<?> declared) {
		try {
			Class<?> named = Class.forName(MODULE_PACKAGE + element);
			if (declared == null || declared.isAssignableFrom(named)) {
				return named;
			}
		} catch (ClassNotFoundException e) {
			// not a value object: the declared item type
		}
		if (declared == null || declared.isInterface() || Modifier.isAbstract(declared.getModifiers())) {
			return declared == null || isSimple(declared) ? String.class : null;
		}
		return declared;
	}

	static Class<?> itemType(Type generic, int index) {
		if (generic instanceof ParameterizedType) {
			Type arg = ((ParameterizedType) generic).getActualTypeArguments()[index];
			if (arg instanceof Class) {
				return (Class<?>) arg;
			}
			if (arg instanceof ParameterizedType) {
				return (Class<?>) ((ParameterizedType) arg).getRawType();
			}
		}
		return null;
	}

	static Field findField(Class<?> type, String name) {
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				int modifiers = field.getModifiers();
				if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
					return field;
				}
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}

	static boolean isSimple(Class<?> type) {
		return type.isPrimitive() || type == String.class || type == CharSequence.class || type == Object.class
				|| Number.class.isAssignableFrom(type) || type == Boolean.class || type == Character.class;
	}

	/** The text as a value of the field's type; an empty or unreadable number stays unset (null). */
	static Object convert(String text, Class<?> type) {
		if (type == String.class || type == CharSequence.class || type == Object.class) {
			return text;
		}
		if (type == boolean.class || type == Boolean.class) {
			return text.length() == 0 ? null : Boolean.valueOf("true".equalsIgnoreCase(text) || "Y".equalsIgnoreCase(text));
		}
		if (type == char.class || type == Character.class) {
			return text.length() == 0 ? null : Character.valueOf(text.charAt(0));
		}
		String number = text.replace(",", "");
		try {
			if (type == int.class || type == Integer.class) {
				return Integer.valueOf(number);
			} else if (type == long.class || type == Long.class) {
				return Long.valueOf(number);
			} else if (type == double.class || type == Double.class) {
				return Double.valueOf(number);
			} else if (type == float.class || type == Float.class) {
				return Float.valueOf(number);
			} else if (type == short.class || type == Short.class) {
				return Short.valueOf(number);
			} else if (type == byte.class || type == Byte.class) {
				return Byte.valueOf(number);
			} else if (type == BigDecimal.class) {
				return new BigDecimal(number);
			}
		} catch (NumberFormatException e) {
			return null;
		}
		return null;
	}
}
