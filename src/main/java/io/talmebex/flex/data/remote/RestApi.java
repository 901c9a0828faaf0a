package io.talmebex.flex.data.remote;

import kotlinx.coroutines.Deferred;

import io.talmebex.flex.data.remote.model.AppVersionResponse;
import io.talmebex.flex.data.remote.model.MetadataResponse;
import io.talmebex.flex.data.remote.model.SetMfaCodeResponse;
import io.talmebex.flex.data.remote.request.SetMfaCodeRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Flex REST API
 */
public interface RestApi {

    // ----------------------------------------------------------
    // Auth
    // ----------------------------------------------------------
    /**
     * Sends the MFA code to the backend.
     *
     * @param request request body
     * @return Response body
     */
    @POST("v1/auth/mfa/set_code")
    Deferred<SetMfaCodeResponse> setMfaCode(@Body SetMfaCodeRequest request);


    // ----------------------------------------------------------
    // City
    // ----------------------------------------------------------

    /**
     * Gets the city metadata.
     *
     * @return Response body
     */
    @GET("v1/city/metadata")
    Deferred<MetadataResponse> getMetadata();

    /**
     * Takes no arguments and no request body, like getMetadata, although its path sits under auth
     * alongside setMfaCode.
     */
    @GET("v1/auth/minimum_client")
    Deferred<AppVersionResponse> getMinimumVersion();
}
