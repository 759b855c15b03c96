/*
 * Pulls comment-and-nick records from a URL and routes them to a temporary in-memory list, a UTF-8
 * text file, or both. Each extract method opens the URL through the shared ResourceManager, hands
 * the stream to the extractor, and then writes and/or appends the returned TextElements. Memory
 * keeps accumulating across calls until clear is called. Callers may pass a counters array, whose
 * first slot receives a count only when the array is non-null and non-empty.
 */
package org.privevel.herbst.youtubecommentsandnickscollector.services;

import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeCommentAndNick;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.PersistenceException;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.ResourceManager;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.TextElements;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.TextListSepBy3LF;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.YouTubeCommentAndNickExtractor;

public class CommentAndNickManager implements TextElementManager
{
	
	private ResourceManager resMan = new ResourceManager();
	/**
	 * Accumulates extracted records across extract calls; its toString is what saveMemoryToFile
	 * and toString write out.
	 */
	private TextElements<YouTubeCommentAndNick> memory = new TextListSepBy3LF<YouTubeCommentAndNick>();
	private YouTubeCommentAndNickExtractor extractor = new YouTubeCommentAndNickExtractor();

	
	@Override
	public void extractToMemory(String urlToApply, int[] counters) throws PersistenceException
	{
		TextElements<YouTubeCommentAndNick> extracted = extractor.extractAll(resMan.openURL(urlToApply));
		
		// A false return from addAll becomes a PersistenceException, so counters are left
		// untouched on that path.
		if(!memory.addAll(extracted))
			throw new PersistenceException(TextElementManager.errorMsg + "Could not add extracted elements to the temporary memory.");
		if(counters!=null && counters.length>0)
			counters[0]=extracted.elements();
	}

	
	@Override
	public void extractToFile(String urlToApply, String targetFile, int[] counters) throws PersistenceException
	{
		TextElements<YouTubeCommentAndNick> extracted = extractor.extractAll(resMan.openURL(urlToApply));

		// Only this call's extraction is written; memory is neither read nor changed.
		resMan.makeUTF8txtFile(targetFile, extracted.toString());
		
		if(counters!=null && counters.length>0)
			counters[0]=extracted.elements();
	}

	
	@Override
	public void extractToFileAndMemory(String urlToApply, String targetFile, int[] counters) throws PersistenceException
	{
		TextElements<YouTubeCommentAndNick> extracted = extractor.extractAll(resMan.openURL(urlToApply));
		
		resMan.makeUTF8txtFile(targetFile, extracted.toString());
		
		if(!memory.addAll(extracted))
			throw new PersistenceException(TextElementManager.errorMsg + "Could not add extracted elements to the temporary memory. Saving elements to file was cancelled therefore.");
		if(counters!=null && counters.length>0)
			counters[0]=extracted.elements();
	}

	
	@Override
	public void saveMemoryToFile(String targetFile, int[] counters) throws PersistenceException
	{
		// Writes everything gathered since the last clear; counters[0] here takes memory.size()
		// rather than elements(), unlike the extract methods.
		resMan.makeUTF8txtFile(targetFile, memory.toString());
		
		if(counters!=null && counters.length>0)
			counters[0]=memory.size();
	}

	
	@Override
	public int size()
	{
		return memory.size();
	}
	
	
	@Override
	public int elements()
	{
		return memory.elements();
	}
	
	
	@Override
	public void clear()
	{
		memory.clear();
	}
	
	
	@Override
	public String toString()
	{
		return memory.toString();
	}

}
