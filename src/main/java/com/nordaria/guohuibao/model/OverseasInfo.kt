/*
 * Gson-mapped response for a list of overseas services: Info holds the error fields and the list,
 * and every property has a default so fields missing from the JSON still leave a usable object.
 */
package com.nordaria.guohuibao.model

import com.google.gson.annotations.SerializedName

class OverseasInfo {

    data class Info(
        @SerializedName("errorMessage")
        val errorMessage: String = "",
        @SerializedName("errorCode")
        val errorCode: Int = 0,
        @SerializedName("overseasList")
        val overseasList: List<Overseas> = listOf()
    )

    data class Overseas(
        @SerializedName("serviceId")
        val serviceId: Int = 0,
        @SerializedName("serviceName")
        val serviceName: String = "",
        @SerializedName("serviceDescribe")
        val serviceDescribe: String = "",
        @SerializedName("serviceStatus")
        val serviceStatus: Int = 0,
        @SerializedName("serviceImage")
        val serviceImage: Any = Any(),
        @SerializedName("serviceUrl")
        val serviceUrl: String = ""
    )
}
