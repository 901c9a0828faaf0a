package io.talmebex.flex.data.remote;

import f.a.f0;

import io.talmebex.flex.data.remote.model.AppVersionResponse;
import io.talmebex.flex.data.remote.model.MetadataResponse;
import io.talmebex.flex.data.remote.model.SetMfaCodeResponse;
import io.talmebex.flex.data.remote.request.SetMfaCodeRequest;

import v.f0.a;
import v.f0.e;
import v.f0.l_2;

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
    @l_2("v1/auth/mfa/set_code")
    f0<SetMfaCodeResponse> setMfaCode(@a SetMfaCodeRequest request);


    // ----------------------------------------------------------
    // City
    // ----------------------------------------------------------

    /**
     * Gets the city metadata.
     *
     * @return Response body
     */
    @e("v1/city/metadata")
    f0<MetadataResponse> getMetadata();

    /**
     * Takes no arguments and no request body, like getMetadata, although its path sits under auth
     * alongside setMfaCode.
     */
    @e("v1/auth/minimum_client")
    f0<AppVersionResponse> getMinimumVersion();
}
