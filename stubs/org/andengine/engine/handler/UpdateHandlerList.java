/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine.handler;

import java.util.ArrayList;

/** Runs its handlers in order; a handler may unregister itself or another one while they run. */
public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this)) {
			if (this.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public void reset() {
		for (final IUpdateHandler handler : this) {
			handler.reset();
		}
	}
}
