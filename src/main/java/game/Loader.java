/*
 * Loads and prepares the music, then shows a new Game and sets state 2 before begin, since its
 * loop exits at once otherwise.
 */
package game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

class Loader implements Runnable {
	private final MIDlet midlet;

	Loader(MIDlet midlet){
		this.midlet=midlet;
	}

	public void run(){
		Resources.loadAll();
		Resources.initAll();
		Game game=new Game();
		Game.current=game;
		Display.getDisplay(midlet).setCurrent(game);
		game.state=2;
		game.begin();
	}
}
