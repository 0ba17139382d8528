package game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import splash.LogoCanvas;

/** The jobs in order from one start of the MIDlet in MicroEmulator's headless host. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
	static MIDletAccess host;

	@BeforeClass
	public static void start(){
		Headless.main(new String[]{"--rms","memory","--appclassloader","system","game.__Entry"});
		host=MIDletBridge.getMIDletAccess(__Entry.instance);
	}

	/** The current screen once the host has shown one; setCurrent takes effect on the host's own thread. */
	static Object screen() throws InterruptedException{
		Display display=Display.getDisplay(__Entry.instance);
		for(int i=0;i<50&&display.getCurrent()==null;i++) Thread.sleep(100);
		Thread.sleep(300);
		return display.getCurrent();
	}

	@Test
	public void test1Launch() throws Exception{
		assertTrue(screen() instanceof LogoCanvas);
		assertNull(Game.current);
		for(int i=0;i<100&&Game.current==null;i++) Thread.sleep(100);
		Thread.sleep(300);
		assertEquals(2,Game.current.getState());
		assertSame(Game.current,screen());
		assertEquals(Player.STARTED,Resources.music.getState());
	}

	@Test
	public void test2PauseResume() throws Exception{
		Player before=Resources.music;
		host.pauseApp();
		assertEquals(0,Game.current.getState());
		assertEquals(Player.CLOSED,before.getState());
		host.startApp();
		assertEquals(2,Game.current.getState());
		assertSame(Game.current,screen());
		Player after=Resources.music;
		assertEquals(Player.STARTED,after.getState());
		host.startApp();
		assertSame(after,Resources.music);
		assertEquals(Player.STARTED,after.getState());
	}

	@Test
	public void test3Exit() throws Exception{
		Player before=Resources.music;
		host.destroyApp(true);
		assertEquals(66,Game.current.getState());
		assertEquals(Player.CLOSED,before.getState());
		assertNull(Resources.music);
		assertEquals(2,saved());
		// the host calls destroyApp once; a second call is the game's own guard against quitting twice
		__Entry.instance.destroyApp(true);
		assertEquals(66,saved());
	}

	static int saved() throws Exception{
		RecordStore store=RecordStore.openRecordStore("game",false);
		byte[] data=store.getRecord(1);
		store.closeRecordStore();
		return data[0];
	}
}
