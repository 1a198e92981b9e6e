package app.permission;

import runtime.ConstructorMarker;

public final class Companion {
   public Companion(ConstructorMarker marker) {
   }
}
