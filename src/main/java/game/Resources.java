/*
 * Holds the shared music: loadAll reads /music.mid from the jar into musicData, then initAll
 * builds a MIDI player from those bytes, so loadAll must run first; any failure leaves the
 * matching field null.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

final class Resources {
	static byte[] musicData;
	static Player music;

	static void loadAll(){
		try{
			InputStream in=Resources.class.getResourceAsStream("/music.mid");
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			byte[] buffer=new byte[1024];
			// Copies in chunks of up to 1024 bytes until read reports end of stream with -1.
			for(int n;(n=in.read(buffer))>0;) out.write(buffer,0,n);
			in.close();
			musicData=out.toByteArray();
		}catch(Exception e){
			musicData=null;
		}
	}

	static void initAll(){
		try{
			music=Manager.createPlayer(new ByteArrayInputStream(musicData),"audio/midi");
			music.realize();
			music.prefetch();
			// A loop count of -1 repeats the music without end.
			music.setLoopCount(-1);
		}catch(Exception e){
			music=null;
		}
	}
}
