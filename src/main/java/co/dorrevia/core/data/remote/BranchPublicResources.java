/*
 * Retrofit interface for fetching FAQ JSON files by country and language, returned as RxJava
 * Singles wrapping the raw Retrofit Response so callers can check the status themselves.
 */
package co.dorrevia.core.data.remote;

import co.dorrevia.core.data.model.FaqQuestionAndAnswer;
import co.dorrevia.core.data.model.FaqTopic;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface BranchPublicResources {
    /**
     * The version=2 query on the same path yields topics, while the unversioned request below
     * parses into a flat question-and-answer list.
     */
    @GET("faq/{country_code}/{language}.json?version=2")
    Single<Response<List<FaqTopic>>> getFaqTopics(@Path("country_code") String country,
                                               @Path("language") String language);

    @GET("faq/{country_code}/{language}.json")
    Single<Response<List<FaqQuestionAndAnswer>>> getFaqs(@Path("country_code") String country,
                                                      @Path("language") String language);

    /**
     * Not tied to a country; the language goes in as a query parameter rather than a path segment.
     */
    @GET("faq.json?version=2")
    Single<Response<List<FaqTopic>>> getGenericFaqTopics(@Query("language_code") String languageCode);
}
