/*
 * Declares two static typed keys: one for the tag bundle and one for an integer camera-state tag.
 */
package app.camera.session

abstract class CameraTagKeys {
    companion object {
        @JvmField
        val tagBundleKey = L.d_2.j("camerax.tag_bundle", R.S0_2::class)

        @JvmField
        val cameraStateTagKey = L.d_2.j("use_case_camera_state.tag", Int::class)
    }
}
