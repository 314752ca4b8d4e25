/*
 * Draws an upgrade button whose animation tile shows the current level, with title and cost labels
 * attached as children. Outside code sets level, cost and currentnum. Every 250 ms the update
 * checks those values against the saved best score and the per-level requirement, then tints the
 * button green and sets canclick when the upgrade is available, or white and false otherwise.
 */
package com.welnetia.tiledmap;

import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class UpgradeButtonSprite  extends AnimatedSprite{
    private GameScene mScene; 
    private Text titleText;
    private Text costText;
    private long mTime;
    public boolean canclick=false;
    public long currentnum=0;
    public int level=0;
    /**
     * Indexed by level: at level 2 the button enables only once currentnum reaches 20 and
     * bestscore is at least cost.
     */
    public int [] require={5,10,20,30,40,50,60,70,80,100};
    public int [] plus={10,20,50,100,200,500,1000,1500,2000,10000};
    public long cost=0;
    private VertexBufferObjectManager mVertexBufferObjectManager;
    

public  UpgradeButtonSprite(float px, float py,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,GameScene pScene) 
	{
		super(px, py, pTiledTextureRegion, pVertexBufferObjectManager);
		
		mScene=pScene;
		this.mVertexBufferObjectManager=pVertexBufferObjectManager;
	
		// The Text capacity is 40 characters here and 50 for the cost label, so strings given to
		// setTitle and setCost must fit. An X anchor of 0 makes each label grow rightward from x =
		// 58.
		titleText = new Text(58, 35, ResourcesManager.getInstance().font,"0", 40,pVertexBufferObjectManager);
		titleText.setAnchorCenterX(0);
		attachChild(titleText);
		
		costText = new Text(58, 11, ResourcesManager.getInstance().font,"0", 50,pVertexBufferObjectManager);
		costText.setAnchorCenterX(0);
		attachChild(costText);
		
		// Starting the timer at construction puts the first affordability check 250 ms after the
		// button is created.
		mTime=System.currentTimeMillis();
	}
	
	public void setTitle(String str)
	{
		
		titleText.setText(str);
	}
	public void setLevel(int lv)
	{
		this.level=lv;
		// The tile index equals the level, so the tiled region needs at least level + 1 tiles.
		this.setCurrentTileIndex(lv);
	}
	public void setCost(String str)
	{	
		costText.setText(str);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		// re-check affordability at most every 250 ms
		if (System.currentTimeMillis() - mTime > 250 )
		{
			mTime = System.currentTimeMillis();
			
			// Levels of 9 or more never enable, and the level < 9 test runs before require[level]
			// is read.
			if(level<9 && GameData.getInstance().bestscore>=cost && currentnum>=require[level])
			{
				this.setColor(0.0f, 1.0f, 0.0f);
				canclick=true;
			}
			else
			{
				this.setColor(1.0f, 1.0f, 1.0f);
				canclick=false;
				
			}
			
		}
		
		// The superclass call keeps the animation and the child labels updating.
		super.onManagedUpdate(pSecondsElapsed);
	
			
	}
	
	
	

}
