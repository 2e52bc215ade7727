/*
 * Declares the app's REST endpoints as a Retrofit interface of suspend functions, each binding one
 * HTTP verb and relative path to a typed request and result. Path ids, query filters and JSON or
 * multipart bodies come from the parameters. Public and sign-in endpoints carry a fixed header
 * line through `@Headers`, built from the companion constant. Functions declared with no return
 * type complete with Unit and ignore any response body.
 */
package com.jaltenex.misbah.core.network

import com.jaltenex.misbah.core.model.AppNotification
import com.jaltenex.misbah.core.model.AppVersionEntry
import com.jaltenex.misbah.core.model.Comment
import com.jaltenex.misbah.core.model.FeedItem
import com.jaltenex.misbah.core.model.Language
import com.jaltenex.misbah.core.model.OtherUser
import com.jaltenex.misbah.core.model.Paginated
import com.jaltenex.misbah.core.model.Reflection
import com.jaltenex.misbah.core.model.Region
import com.jaltenex.misbah.core.model.ReportType
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.model.TextType
import com.jaltenex.misbah.core.model.User
import com.jaltenex.misbah.core.model.UserProfile
import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseGroup
import com.jaltenex.misbah.core.model.VerseTitle
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The misbah REST API. Endpoints tagged [NO_AUTH] are sent with the
 * `No-Auth: true` header (public endpoints and the auth flow that produces the
 * tokens).
 *
 * Responses are typed; where the API returns loose data we use [JsonObject].
 */
interface MisbahApi {

    // --- Misbah region -------------------------------------------------------

    @Headers(NO_AUTH)
    @GET("misbah/region")
    suspend fun region(): Region

    // --- App -----------------------------------------------------------------

    @Headers(NO_AUTH)
    @GET("app/version")
    suspend fun appVersions(): List<AppVersionEntry>

    // --- Auth (all [NO_AUTH]) ------------------------------------------------

    @Headers(NO_AUTH)
    @POST("auth/login-username")
    suspend fun loginWithUsername(@Body body: UsernameLoginBody): AuthResponse

    /**
     * Takes the same body type as the username login but yields a SignUpResult, not an
     * AuthResponse.
     */
    @Headers(NO_AUTH)
    @POST("auth/signup-username")
    suspend fun signUp(@Body body: UsernameLoginBody): SignUpResult

    @Headers(NO_AUTH)
    @POST("auth/auth-apple")
    suspend fun loginWithApple(@Body body: AppleLoginBody): AuthResponse

    /**
     * Returns nothing: the code it triggers is exchanged for tokens by confirmEmail, so the two
     * are called in that order.
     */
    @Headers(NO_AUTH)
    @POST("auth/auth-email")
    suspend fun sendEmailCode(@Body body: EmailCodeBody)

    @Headers(NO_AUTH)
    @POST("auth/confirm-email")
    suspend fun confirmEmail(@Body body: ConfirmEmailBody): AuthResponse

    /**
     * First step of the reset flow; confirmPassword then completes it and returns a fresh
     * AuthResponse.
     */
    @Headers(NO_AUTH)
    @POST("auth/reset-password")
    suspend fun requestPasswordReset(@Body body: EmailBody)

    @Headers(NO_AUTH)
    @POST("auth/confirm-password")
    suspend fun confirmPassword(@Body body: ConfirmPasswordBody): AuthResponse

    @Headers(NO_AUTH)
    @POST("auth/auth-google")
    suspend fun loginWithGoogle(@Body body: GoogleLoginBody): AuthResponse

    // --- Profile & user ------------------------------------------------------

    @GET("user")
    suspend fun me(): User

    /**
     * Shares the `user/profile` PUT path with updateProfileImage; the two differ only in body
     * encoding, JSON here and multipart there.
     */
    @PUT("user/profile")
    suspend fun updateProfile(@Body body: ProfileUpdate)

    @Multipart
    @PUT("user/profile")
    suspend fun updateProfileImage(@Part image: MultipartBody.Part)

    @PUT("user/device")
    suspend fun registerDevice(@Body body: DeviceBody)

    @DELETE("user")
    suspend fun deleteAccount()

    /**
     * Retrofit URL-encodes the id when it fills `{id}` in the path.
     */
    @GET("user/{id}")
    suspend fun otherUser(@Path("id") id: String): OtherUser

    @GET("user-book/network")
    suspend fun network(): List<OtherUser>

    @GET("user/search")
    suspend fun searchUsers(@Query("name") name: String): List<OtherUser>

    @POST("user/confirm-profile")
    suspend fun confirmProfile(@Body body: ConfirmProfileBody): UserProfile

    // --- Misbah texts & verses ----------------------------------------------

    @GET("book/v1")
    suspend fun texts(
        @Query("page") page: Int,
        @Query("language") language: String? = null,
        @Query("type") type: String? = null,
        @Query("kind") kind: String? = null,
        @Query("my") my: String? = null,
        @Query("phrase") phrase: String? = null,
        @Query("categories[]") categories: List<String>? = null,
    ): Paginated<SacredText>

    /**
     * Same result type as textDetails but a different path, so the two may return differently
     * filled SacredText objects.
     */
    @GET("book/v1/{id}")
    suspend fun text(@Path("id") id: String): SacredText

    @GET("book/details/{id}")
    suspend fun textDetails(@Path("id") id: String): SacredText

    /**
     * Pages by position: `after` is the start point and `limit` defaults to 40, so callers pass
     * only `id` and `after` for a normal page.
     */
    @GET("block/book/{id}")
    suspend fun verses(
        @Path("id") id: String,
        @Query("after") after: Int,
        @Query("limit") limit: Int = 40,
    ): List<VerseGroup>

    @GET("block/{id}")
    suspend fun verse(@Path("id") id: String): Verse

    @GET("block/{id}/titles")
    suspend fun titles(@Path("id") id: String): List<VerseTitle>

    // --- Misbah libraries ----------------------------------------------------

    @GET("book-type")
    suspend fun textTypes(@Query("hideOther") hideOther: String = "true"): List<TextType>

    /**
     * Takes no parameters.
     */
    @GET("language")
    suspend fun languages(): List<Language>

    /**
     * The result is decoded as an IsAdminResponse for the given id.
     */
    @GET("user-book/checkAdmin/{id}")
    suspend fun checkAdmin(@Path("id") id: String): IsAdminResponse

    @POST("user/set_book")
    suspend fun setCurrentText(@Body body: SetBookBody)

    @POST("user-book/follow")
    suspend fun follow(@Body body: FollowBody)

    /**
     * Takes the id in the path with no body, unlike follow, which sends a FollowBody.
     */
    @POST("user-book/unfollow/{id}")
    suspend fun unfollow(@Path("id") id: String)

    /**
     * Blocking and unblocking share one path and differ only in verb, POST here and DELETE below.
     */
    @POST("user-book/blockUser/{id}")
    suspend fun blockUser(@Path("id") id: String)

    @DELETE("user-book/blockUser/{id}")
    suspend fun unblockUser(@Path("id") id: String)

    /**
     * Items come back as raw JsonObject, so callers read the fields themselves.
     */
    @GET("user-book")
    suspend fun myLibrary(): List<JsonObject>

    @GET("book/userProfileBooks/{id}")
    suspend fun subscriptions(@Path("id") id: String): List<SacredText>

    /**
     * The id goes in the path and the invited users in the body.
     */
    @POST("user/invite/{id}")
    suspend fun invite(@Path("id") id: String, @Body body: UsersBody)

    /**
     * Same shape as invite, but a different endpoint.
     */
    @POST("user/invite-live/{id}")
    suspend fun inviteToLive(@Path("id") id: String, @Body body: UsersBody)

    // --- Feed & block notes --------------------------------------------------

    @GET("feed")
    suspend fun feed(@Query("after") after: String?, @Query("limit") limit: Int = 10): List<FeedItem>

    /**
     * Loads a single block note by id.
     */
    @GET("block-note/{id}")
    suspend fun reflection(@Path("id") id: String): Reflection

    @POST("block-note")
    suspend fun createReflection(@Body body: CreateReflectionBody)

    /**
     * `block` and `text` go as named plain parts beside the file part; the file part carries its
     * own form name.
     */
    @Multipart
    @POST("block-note")
    suspend fun createReflectionWithFile(
        @Part("block") block: RequestBody,
        @Part("text") text: RequestBody,
        @Part file: MultipartBody.Part,
    )

    /**
     * Edits only the note's text, through a TextBody.
     */
    @PUT("block-note/{id}")
    suspend fun updateReflection(@Path("id") id: String, @Body body: TextBody)

    @DELETE("block-note/{id}")
    suspend fun deleteReflection(@Path("id") id: String)

    /**
     * Comments hang off a note id; reply below takes a comment id instead.
     */
    @POST("block-note/{id}/comment")
    suspend fun comment(@Path("id") id: String, @Body body: ContentBody)

    @GET("block-note/{id}/comment")
    suspend fun comments(@Path("id") id: String): List<Comment>

    /**
     * The id here is a comment's id, not a note's.
     */
    @POST("block-note/comment/{id}/reply")
    suspend fun reply(@Path("id") id: String, @Body body: ContentBody)

    @POST("block-note/comment/{id}/like")
    suspend fun likeComment(@Path("id") id: String)

    @POST("block-note/{id}/like")
    suspend fun likeReflection(@Path("id") id: String)

    // --- Live (Agora tokens + sessions) -------------------------------------

    @GET("agora/accessToken")
    suspend fun channelToken(@Query("channelName") channel: String): TokenResponse

    /**
     * Keyed by user id, whereas channelToken is keyed by channel name.
     */
    @GET("agora/rtmToken")
    suspend fun rtmToken(@Query("uid") uid: String): TokenResponse

    @POST("agora/session")
    suspend fun addToSession(@Body body: SessionBody)

    /**
     * The channel name is the path segment, so leaving needs no body.
     */
    @DELETE("agora/session/{channel}")
    suspend fun leaveSession(@Path("channel") channel: String)

    // --- Social & notifications ----------------------------------------------

    @GET("connections/connections")
    suspend fun connections(): List<ConnectionEntry>

    @GET("report/type")
    suspend fun reportTypes(): List<ReportType>

    @POST("report/user")
    suspend fun reportUser(@Body body: ReportBody)

    @POST("report/book")
    suspend fun reportText(@Body body: ReportBody)

    @POST("report/note")
    suspend fun reportNote(@Body body: ReportBody)

    /**
     * Returns the unread count wrapped in a NumberResponse.
     */
    @GET("notification/user/number")
    suspend fun unreadCount(): NumberResponse

    @GET("notification/user")
    suspend fun notifications(@Query("page") page: Int): Paginated<AppNotification>

    /**
     * Declared as a GET with no result, although it resets the count on the server.
     */
    @GET("notification/user/numberRest")
    suspend fun resetUnreadCount()

    /**
     * Marks notifications seen through the ids or flags in the SeenBody.
     */
    @POST("notification/seen")
    suspend fun markSeen(@Body body: SeenBody)

    /**
     * Constants here are compile-time, so they can be used inside annotations.
     */
    companion object {
        // `@Headers` needs a full "Name: value" line, so this holds both the header's name and its
        // value.
        const val NO_AUTH = "No-Auth: true"
        // Holds only the name part of NO_AUTH, the text before the colon; changing one means
        // changing the other.
        const val NO_AUTH_HEADER = "No-Auth"
    }
}
