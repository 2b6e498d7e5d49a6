/*
 * Submits feedback as a multipart POST, with or without an attached file.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * FeedbackApi - manages submitting feedback
 */

public interface FeedbackApi {

    /**
     * Each RequestBody becomes a form part named by its annotation and carries its own content
     * type. The MultipartBody.Part takes no name in the annotation because it brings its own name
     * and filename headers.
     */
    @Multipart
    @POST("feedback")
    Call<ResponseBody> submitFeedbackWithFile(@HeaderMap Map<String, String> headers,
                                             @Part("name") RequestBody name,
                                             @Part("email") RequestBody email,
                                             @Part("telephone") RequestBody telephone,
                                             @Part("subject") RequestBody subject,
                                             @Part("body") RequestBody body,
                                             @Part MultipartBody.Part file);

    /**
     * Same endpoint and text parts without the file, for feedback that has no attachment.
     */
    @Multipart
    @POST("feedback")
    Call<ResponseBody> submitFeedback(@HeaderMap Map<String, String> headers,
                                     @Part("name") RequestBody name,
                                     @Part("email") RequestBody email,
                                     @Part("telephone") RequestBody telephone,
                                     @Part("subject") RequestBody subject,
                                     @Part("body") RequestBody body);
}
