// Stand-in for CameraX's ReadableConfig: Kotlin, as its implementer overrides `config` as a property.
package R

interface C0_2 {
    val config: V_2
}
