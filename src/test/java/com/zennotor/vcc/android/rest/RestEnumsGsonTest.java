/*
 * Checks that Gson writes the REST enums as their numeric codes in quotes, that a DTO reads back
 * to the same constant, and that codes map to their constants, with null for a code that has no
 * constant.
 */
package com.zennotor.vcc.android.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ailleron.gson.Gson;

import org.junit.Test;

/** The REST enums travel as their numeric codes. */
public class RestEnumsGsonTest {

	private final Gson gson = new Gson();

	@Test
	public void enumFieldsGoOutAndComeBackAsNumericCodes() {
		ChangeInteractionTypeDTO dto = new ChangeInteractionTypeDTO();
		dto.setNewInteractionType(InteractionType.Video);
		dto.setConsultantFullName("Ann");

		String json = gson.toJson(dto);
		ChangeInteractionTypeDTO back = gson.fromJson(json, ChangeInteractionTypeDTO.class);

		// The enum's code is written as a quoted string under the capitalised field name, followed
		// by the name field.
		assertEquals("{\"NewInteractionType\":\"" + InteractionType.Video.getValue() + "\",\"ConsultantFullName\":\"Ann\"}", json);
		assertEquals(InteractionType.Video, back.getNewInteractionType());
	}

	@Test
	public void codesMapBackToTheirConstants() {
		assertEquals(AgentState.Away, AgentState.valueOf(3));
		assertEquals(PartyRole.AgentGuest, gson.fromJson("\"" + PartyRole.AgentGuest.getValue() + "\"", PartyRole.class));
		// No constant has the code 42, so valueOf returns null rather than throwing.
		assertNull(AgentState.valueOf(42));
	}
}
