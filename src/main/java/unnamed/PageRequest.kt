package unnamed

import com.jaltenex.misbah.core.model.Paginated
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.executeCall

/** The library's query: language, text type, search phrase, sort and whether only my texts are listed. */
data class PageRequest(
    @JvmField val languageId: String? = null,
    @JvmField val typeId: String? = null,
    @JvmField val phrase: String? = null,
    @JvmField val sort: Any? = null,
    @JvmField val onlyMine: Boolean = false,
) {
    /** Only the phrase is given; the mask marks every other field as left at its default. */
    constructor(phrase: String?, mask: Int) : this(null, null, phrase)

    companion object {
        /**
         * A copy of [self]; bit 0, 1, 3 and 4 of [mask] keep its language, type, sort and only-mine
         * instead of the given value (bit 2, the phrase, is always kept).
         */
        @JvmStatic
        fun copy(self: PageRequest, languageId: String?, typeId: String?, sort: Any?, onlyMine: Boolean, unused: Any?, mask: Int) =
            PageRequest(
                if (mask and 1 != 0) self.languageId else languageId,
                if (mask and 2 != 0) self.typeId else typeId,
                self.phrase,
                if (mask and 8 != 0) self.sort else sort,
                if (mask and 16 != 0) self.onlyMine else onlyMine,
            )
    }
}

/** One page of the library's texts for [request]; the sort goes as the list's kind. */
suspend fun fetchPage(api: MisbahApi, page: Int, request: PageRequest): Paginated<SacredText> =
    executeCall {
        api.texts(page, request.languageId, request.typeId, request.sort?.toString(), if (request.onlyMine) "true" else null, request.phrase)
    }
