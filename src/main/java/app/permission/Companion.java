/*
 * Empty holder class whose constructor ignores its Kotlin default-constructor marker.
 */
package app.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
   public Companion(DefaultConstructorMarker marker) {
   }
}
