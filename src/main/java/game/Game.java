/*
 * Game screen whose own thread repaints it every 50 ms while state is 2; in state 0 paint shows
 * the first entry of GameTexts.texts centred on black. begin starts that thread and the shared
 * music, onPause drops to state 0 and frees the music, saveState stores state as one byte in
 * record 1, and quit sets state 66 and ends the MIDlet.
 */
package game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.MediaException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class Game extends Canvas implements Runnable {
	static Game current;
	final Object lock=new Object();
	int state;
	private Thread thread;

	int getState(){
		return state;
	}

	void begin(){
		thread=new Thread(this);
		thread.start();
		if(Resources.music!=null){
			try{
				Resources.music.start();
			}catch(MediaException e){}
		}
	}

	public void run(){
		while(true){
			synchronized(lock){
				// Ends the loop once state leaves 2 or a later begin has replaced thread, so only
				// the newest thread keeps repainting.
				if(state!=2||thread!=Thread.currentThread()) return;
				repaint();
			}
			try{
				Thread.sleep(50);
			}catch(InterruptedException e){}
		}
	}

	protected void paint(Graphics g){
		g.setColor(0);
		g.fillRect(0,0,getWidth(),getHeight());
		if(state==0){
			g.setColor(0xFFFFFF);
			g.drawString(GameTexts.texts[0],getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.BASELINE);
		}
	}

	void onPause(){
		state=0;
		release();
		repaint();
	}

	void onResume(){
		Display.getDisplay(__Entry.instance).setCurrent(this);
	}

	void saveState(){
		try{
			RecordStore store=RecordStore.openRecordStore("game",true);
			byte[] data={(byte)state};
			if(store.getNumRecords()==0) store.addRecord(data,0,1);
			else store.setRecord(1,data,0,1);
			store.closeRecordStore();
		}catch(RecordStoreException e){}
	}

	void release(){
		if(Resources.music!=null) Resources.music.close();
		Resources.music=null;
		Resources.musicData=null;
	}

	void quit(){
		state=66;
		__Entry.instance.notifyDestroyed();
	}
}
