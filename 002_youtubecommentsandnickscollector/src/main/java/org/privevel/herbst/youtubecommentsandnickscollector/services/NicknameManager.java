/*
 * Collects YouTube nicknames from a URL into a list kept in memory, a UTF-8 text file, or both.
 * Extract methods open the URL via the shared ResourceManager, parse it with the extractor, and
 * then merge the result into memory and/or write it out. Memory persists across calls until clear
 * is called. Counters are optional: a null array is ignored, and a shorter array only gets the
 * slots it has room for.
 */
package org.privevel.herbst.youtubecommentsandnickscollector.services;

import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeNickname;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.PersistenceException;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.ResourceManager;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.TextElements;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.TextFrequencyListSortDByF;
import org.privevel.herbst.youtubecommentsandnickscollector.persistence.YouTubeNicknameExtractor;

public class NicknameManager implements TextElementManager
{
	
	private ResourceManager resMan = new ResourceManager();
	/**
	 * Shared by every extract and save call until clear, so counts and file output cover all URLs
	 * processed since then.
	 */
	private TextElements<YouTubeNickname> memory = new TextFrequencyListSortDByF<YouTubeNickname>();
	private YouTubeNicknameExtractor extractor = new YouTubeNicknameExtractor();

	
	@Override
	public void extractToMemory(String urlToApply, int[] counters) throws PersistenceException
	{
		// Snapshot taken before the merge so that growth can be measured afterward.
		int nicksCountStart = memory.size();
		
		TextElements<YouTubeNickname> extracted = extractor.extractAll(resMan.openURL(urlToApply));
		
		if(!memory.addAll(extracted))
			throw new PersistenceException(TextElementManager.errorMsg + "Could not add extracted elements to the temporary memory.");
		
		// counters: [0] extracted elements, [1] extracted entries, [2] entries newly added to memory
		if(counters!=null)
		{
		    if(counters.length>2)
			counters[2]=memory.size()-nicksCountStart;
		    if(counters.length>1)
	    		counters[1]=extracted.size();
		    if(counters.length>0)
			counters[0]=extracted.elements();
		}
	}

	
	@Override
	public void extractToFile(String urlToApply, String targetFile, int[] counters) throws PersistenceException
	{
		TextElements<YouTubeNickname> extracted = extractor.extractAll(resMan.openURL(urlToApply));

		resMan.makeUTF8txtFile(targetFile, extracted.toString());
		
		if(counters!=null)
		{
		    // Slot 2 is not set here, since memory is untouched and there is no growth to report.
		    if(counters.length>1)
			counters[1]=extracted.size();
		    if(counters.length>0)
			counters[0]=extracted.elements();
		}
	}

	
	@Override
	public void extractToFileAndMemory(String urlToApply, String targetFile, int[] counters) throws PersistenceException
	{
		int nicksCountStart = memory.size();
		
		TextElements<YouTubeNickname> extracted = extractor.extractAll(resMan.openURL(urlToApply));
		
		// Memory is merged before the file is written, so a failed merge throws before any file is
		// created.
		if(!memory.addAll(extracted))
			throw new PersistenceException(TextElementManager.errorMsg + "Could not add extracted elements to the temporary memory. Saving elements to file was cancelled therefore.");

		resMan.makeUTF8txtFile(targetFile, extracted.toString());

		if(counters!=null)
		{
		    if(counters.length>2)
			counters[2]=memory.size()-nicksCountStart;
		    if(counters.length>1)
			counters[1]=extracted.size();
		    if(counters.length>0)
			counters[0]=extracted.elements();
		}
	}

	
	@Override
	public void saveMemoryToFile(String targetFile, int[] counters) throws PersistenceException
	{
		// Writes the whole accumulated list, not only the last extraction.
		resMan.makeUTF8txtFile(targetFile, memory.toString());
		
		if(counters!=null)
		{
		    if(counters.length>1)
			counters[1]=memory.size();
		    if(counters.length>0)
			counters[0]=memory.elements();
		}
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
