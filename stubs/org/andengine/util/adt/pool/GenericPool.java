/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.util.adt.pool;

import java.util.ArrayDeque;

/** Hands out recycled items before it allocates new ones. */
public abstract class GenericPool<T> {
	private final ArrayDeque<T> mAvailableItems = new ArrayDeque<T>();

	protected abstract T onAllocatePoolItem();

	public synchronized T obtainPoolItem() {
		return this.mAvailableItems.isEmpty() ? this.onAllocatePoolItem() : this.mAvailableItems.pop();
	}

	public synchronized void recyclePoolItem(final T pItem) {
		this.mAvailableItems.push(pItem);
	}
}
