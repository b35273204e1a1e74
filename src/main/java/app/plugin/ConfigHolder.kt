/*
 * Exposes the config passed to the constructor as C0_2's config.
 */
package app.plugin

import R.C0_2
import R.V_2

open class ConfigHolder(final override val config: V_2) : C0_2
