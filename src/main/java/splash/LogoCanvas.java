package splash;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows an image from the jar centred on a white screen, then runs the next step after some seconds.
 */
public class LogoCanvas extends Canvas implements Runnable {
	private final Runnable next;
	private final int width,height,seconds;
	private Image image;

	public LogoCanvas(Runnable next,int width,int height,boolean fullScreen,String imageName,int seconds){
		this.next=next;
		this.width=width;
		this.height=height;
		this.seconds=seconds;
		setFullScreenMode(fullScreen);
		try{
			image=Image.createImage(imageName);
		}catch(Exception e){
			image=null;
		}
		new Thread(this).start();
	}

	protected void paint(Graphics g){
		g.setColor(0xFFFFFF);
		g.fillRect(0,0,width,height);
		if(image!=null) g.drawImage(image,width/2,height/2,Graphics.HCENTER|Graphics.VCENTER);
	}

	public void run(){
		try{
			Thread.sleep(seconds*1000L);
		}catch(InterruptedException e){}
		next.run();
	}
}
