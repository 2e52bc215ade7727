/*
 * Checks that the shared misbahJson decoder turns the server's JSON into the app's model objects,
 * with each test feeding a literal payload to a model serializer and asserting on the decoded
 * fields. Together the cases show that the decoder tolerates several shapes: unknown keys, numbers
 * where strings or integers are expected, a language given as a list, an object or a bare string,
 * and an image given as an object.
 */
package com.jaltenex.misbah.core.model;

import static com.jaltenex.misbah.core.network.MisbahJson.misbahJson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.junit.Test;

public class ModelJsonTest {

    @Test
    public void decodesATextPageAndItsVerseGroups() {
        // The serializer is built from the element serializer, so the same page wrapper decodes
        // any item type; here the items are texts.
        KSerializer page = Paginated.Companion.serializer(SacredText.Companion.serializer());
        // The unknown "extra" key decodes without error, so the decoder ignores keys the model
        // does not declare.
        Paginated<?> texts = (Paginated<?>) misbahJson.decodeFromString(page, "{\"currentPage\":1,\"totalPages\":3,\"extra\":0,\"data\":[{"
                + "\"_id\":\"t1\",\"name\":\"Nahj\",\"authors\":[{\"_id\":\"a1\",\"name\":\"Ali\"}],\"language\":{\"_id\":\"ar\",\"name\":\"Arabic\"},\"isLive\":true}]}");
        assertEquals(Integer.valueOf(3), texts.totalPages);
        SacredText text = (SacredText) texts.data.get(0);
        assertEquals("t1", text.textId);
        assertEquals("Ali", ((Author) text.authors.get(0)).name);
        // The single language object lands in a one-item list, the same shape a JSON array would
        // give.
        assertEquals("ar", text.language.items.get(0).languageId);
        assertEquals(Boolean.TRUE, text.isLive);

        // The group's "_id" is the number 2.0, and the first rank is 1.5 while the second is the
        // integer 2, so ids and ranks accept plain numbers.
        List<?> groups = (List<?>) misbahJson.decodeFromString(BuiltinSerializersKt.ListSerializer(VerseGroup.Companion.serializer()),
                "[{\"_id\":2.0,\"children\":[{\"_id\":\"v1\",\"rank\":1.5,\"content\":\"In the name\",\"type\":\"title\"},{\"_id\":\"v2\",\"rank\":2,\"content\":\"Praise\"}]}]");
        List<?> verses = ((VerseGroup) groups.get(0)).children;
        // The first verse carries "type":"title" and counts as a heading, while the second has no
        // type and does not.
        assertTrue(((Verse) verses.get(0)).isHeading());
        Verse verse = (Verse) verses.get(1);
        assertEquals("v2", verse.id);
        // The JSON integer 2 reads back as the double 2.0, and the verse's "content" key fills its
        // text field.
        assertEquals(2.0, verse.rank, 0.0);
        assertEquals("Praise", verse.text);
        assertFalse(verse.isHeading());
    }

    @Test
    public void decodesAReflectionWithItsUser() {
        // The server's keys differ from the field names: "nLikes" fills likeCount, "block" fills
        // verse and "content" inside the block fills verseContent.
        Reflection reflection = (Reflection) misbahJson.decodeFromString(Reflection.Companion.serializer(), "{\"_id\":\"r1\",\"nLikes\":4,\"isLiked\":true,"
                + "\"user\":{\"_id\":\"u1\",\"profile\":{\"firstName\":\"Sara\",\"lastName\":\"Amini\",\"image\":\"https://img/s.png\"}},"
                + "\"block\":{\"_id\":\"v9\",\"content\":\"Verse text\"},\"content\":{\"_id\":\"c1\",\"text\":\"My note\"}}");
        assertEquals("r1", reflection.id);
        assertEquals(Integer.valueOf(4), reflection.likeCount);
        assertEquals(Boolean.TRUE, reflection.isLiked);
        assertEquals("u1", reflection.user.userId);
        // The display name joins the first and last names with one space, giving "Sara Amini".
        assertEquals("Sara Amini", reflection.user.profile.getDisplayName());
        assertEquals("https://img/s.png", reflection.user.profile.getImageUrl());
        assertEquals("Verse text", reflection.verse.verseContent);
        assertEquals("My note", reflection.content.text);
    }

    @Test
    public void languageListAcceptsListObjectAndString() {
        KSerializer serializer = LanguageField.Companion.serializer();
        LanguageField list = (LanguageField) misbahJson.decodeFromString(serializer, "[{\"_id\":\"en\",\"name\":\"English\"},{\"_id\":\"fa\",\"name\":\"Persian\"}]");
        assertEquals("fa", list.items.get(1).languageId);
        // A single object, not wrapped in an array, still yields one item.
        assertEquals("English", ((LanguageField) misbahJson.decodeFromString(serializer, "{\"_id\":\"en\",\"name\":\"English\"}")).items.get(0).languageName);
        // A bare string is taken as the language id, so "fa" gives one item with id "fa".
        assertEquals("fa", ((LanguageField) misbahJson.decodeFromString(serializer, "\"fa\"")).items.get(0).languageId);
        // An entry without "_id" is dropped rather than failing the decode, which leaves the list
        // empty.
        assertTrue(((LanguageField) misbahJson.decodeFromString(serializer, "[{\"name\":\"no id\"}]")).items.isEmpty());
        // An image given as an object instead of a string decodes to a null image, and the rest of
        // the profile still decodes.
        assertNull(((UserProfile) misbahJson.decodeFromString(UserProfile.Companion.serializer(), "{\"image\":{\"small\":5}}")).image);
    }
}
