/*
 * Small helpers shared by the programs.
 */
package seltebex;

import javax.swing.UIManager;

public class TinyToolKit
{
	/**
	 * SwingをシステムのLook&Feelに切り替えます。失敗した場合はそのままのLook&Feelで続けます。
	 */
	public static void changeSystemLookAndFeel()
	{
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// Any exception from finding, loading or installing the class is only printed to
			// standard error, so startup carries on.
			System.err.println("Look&Feelを変更できません: " + e);
		}
	}
}
