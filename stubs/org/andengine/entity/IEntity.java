/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity;

/** What modifiers and the camera need of an entity. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);
}
