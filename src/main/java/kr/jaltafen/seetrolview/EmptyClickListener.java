package kr.jaltafen.seetrolview;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialog, int whichButton)
	{
		// Nothing to do; the dialog closes by itself.
	}
}
