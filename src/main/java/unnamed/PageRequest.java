/*
 * An immutable query value. copy makes a changed query from an old one, and the mask decides field
 * by field whether the argument or the old value wins.
 */
package unnamed;

import java.util.List;

/**
 * The library's query (MisbahApi.texts): language, type, categories, sort, only my texts and a search phrase. The
 * masks of the constructor and of copy index these six fields in this order; a set bit keeps the default (or the old
 * value).
 */
public final class PageRequest {
    public final String languageId;
    public final String typeId;
    public final List<String> categories;
    public final Object sort;
    public final boolean onlyMine;
    public final String phrase;

    public PageRequest(String languageId, String typeId, List<String> categories, Object sort, boolean onlyMine, String phrase) {
        this.languageId = languageId;
        this.typeId = typeId;
        this.categories = categories;
        this.sort = sort;
        this.onlyMine = onlyMine;
        this.phrase = phrase;
    }

    /** A query by phrase alone; mask bit 5 set drops the phrase too. */
    public PageRequest(String phrase, int mask) {
        // With mask 32 every field is null or false; with mask 0 only the phrase is set.
        this(null, null, null, null, false, (mask & 32) != 0 ? null : phrase);
    }

    /** copy: each field whose mask bit is clear takes the argument (categories has none and is always kept). */
    public static PageRequest copy(PageRequest self, String languageId, String typeId, Object sort, boolean onlyMine, String phrase, int mask) {
        // For example, mask 33 (1 + 32) keeps the old language and phrase and takes the given
        // type, sort and onlyMine; mask 0 takes every argument.
        return new PageRequest((mask & 1) != 0 ? self.languageId : languageId, (mask & 2) != 0 ? self.typeId : typeId, self.categories,
                (mask & 8) != 0 ? self.sort : sort, (mask & 16) != 0 ? self.onlyMine : onlyMine, (mask & 32) != 0 ? self.phrase : phrase);
    }
}
