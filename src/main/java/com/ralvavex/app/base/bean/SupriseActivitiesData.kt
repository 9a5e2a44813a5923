package com.ralvavex.app.base.bean

import java.io.Serializable

/**
 * Activities of the home page. type and name come from the server; url, bg_img_id and
 * activity_name are filled by the list that shows them.
 */
class SupriseActivitiesData {
    class ActivitiesBean : Serializable {
        var type: Int = 0
        var name: String? = null
        var url: String? = null
        var bg_img_id: Int = 0
        var activity_name: String? = null
    }
}
