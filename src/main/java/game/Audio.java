/*
 * Stops the shared music player only when it exists and is playing, ignoring any stop failure.
 */
package game;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

final class Audio {
	static void pauseAll(){
		Player p=Resources.music;
		if(p!=null&&p.getState()==Player.STARTED){
			try{
				p.stop();
			}catch(MediaException e){}
		}
	}
}
