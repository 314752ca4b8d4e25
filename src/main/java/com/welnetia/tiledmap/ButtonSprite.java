/*
 * A tiled button that shows a title, a cost and a count as text. It switches between two tiles
 * depending on whether GameData's bestscore covers its cost. The check runs from the frame update
 * at most about once every 250 ms and also sets the public canclick flag, which other code can
 * read before acting on a tap.
 */
package com.welnetia.tiledmap;

import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends AnimatedSprite {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private VertexBufferObjectManager mVertexBufferObjectManager;
	private GameScene mScene;

	private Text titleText, costText, numText;

	public boolean canclick = false;

	public long cost = 150;

	public long num = 0;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public ButtonSprite(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, GameScene pScene) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);

		mScene = pScene;
		mVertexBufferObjectManager = pVertexBufferObjectManager;

		// Each text holds at most 20 characters, enough for any long (the widest, Long.MIN_VALUE,
		// is 20 characters with its sign); titles must fit the same limit. Anchoring the left edge
		// at x 10 makes titles and costs grow rightwards.
		titleText = new Text(10, 45,
				ResourcesManager.getInstance().font, "0", 20,
				pVertexBufferObjectManager);
		titleText.setAnchorCenterX(0);
		attachChild(titleText);

		costText = new Text(10, 15,
				ResourcesManager.getInstance().font, "0", 20,
				pVertexBufferObjectManager);
		costText.setAnchorCenterX(0);
		attachChild(costText);

		numText = new Text(215, 27,
				ResourcesManager.getInstance().font, "0", 20,
				pVertexBufferObjectManager);
		attachChild(numText);
		
		// Starting the timer here means the first affordability check comes about 250 ms after
		// creation; until then canclick stays false.
		mTime = System.currentTimeMillis();
	}

	public void setTitle(String m) {
		titleText.setText(m);
	}

	public void setNum(long n) {
		this.num = n;
		numText.setText(String.valueOf(num));
	}

	public void setCost(long c) {
		this.cost = c;
		costText.setText(String.valueOf(cost));
	}

	private long mTime;

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {

		// Limits the check to about four times a second, so a score change can take up to 250 ms
		// to show. With cost 150, bestscore 149 gives tile 0 and canclick false; 150 gives tile 1
		// and canclick true.
		if (System.currentTimeMillis() - mTime > 250) {
			mTime = System.currentTimeMillis();

			if (GameData.getInstance().bestscore >= cost) {
				this.setCurrentTileIndex(1);
				canclick = true;
			} else {
				this.setCurrentTileIndex(0);
				canclick = false;
			}
		}
		// Still passes the update on so animation, modifiers and children keep running.
		super.onManagedUpdate(pSecondsElapsed);

	}
}
