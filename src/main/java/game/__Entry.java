/*
 * Handles the MIDlet lifecycle: the first start shows a logo canvas tied to a Loader, and later
 * starts resume the game only when its state is 0; pause and destroy hold the game's lock while
 * pausing audio or saving and releasing.
 */
package game;

import splash.LogoCanvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class __Entry extends MIDlet {
	static __Entry instance;
	private boolean firstLaunch=true;

	public void destroyApp(boolean unconditional) {
		synchronized(Game.current.lock){
			Game g=Game.current;
			g.saveState();
			g.release();
			// State 66 skips quit, though state is already saved and released.
			if(g.getState()==66) return; 
			g.quit();		
		}	
	}
	
	public void pauseApp() { 
		synchronized(Game.current.lock){
			Audio.pauseAll();
			Game.current.onPause();
		}
	}
	
	public __Entry(){
		instance=this;
	}
	
	protected void startApp() {
		// startApp runs again after each resume, so the flag keeps the logo and Loader to the
		// first call.
		if(firstLaunch){
			firstLaunch=false;
			Loader loader=new Loader(this);
			LogoCanvas logo=new LogoCanvas(loader,240,320,false,"/logo.png",3);
			Display.getDisplay(this).setCurrent(logo);
			return;
		}
		// resuming after a pause
		if(Game.current.state==0){
			Game.current.state=2;
			Resources.loadAll();
			Resources.initAll();
			Game.current.onResume();
			Game.current.begin();
		}
	}
}
